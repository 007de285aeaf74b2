// Stands in for the Places autocomplete of Google Play services (a server): its intent opens
// PlacePickerStandInActivity, and getPlace / getStatus read that screen's result intent.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;

public class PlaceAutocomplete {

    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;

    private PlaceAutocomplete() {
    }

    /** Null when the intent carries no place. */
    public static Place getPlace(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra(PlacePickerStandInActivity.EXTRA_PLACE_ID)) {
            return null;
        }
        final String id = intent.getStringExtra(PlacePickerStandInActivity.EXTRA_PLACE_ID);
        final String name = intent.getStringExtra(PlacePickerStandInActivity.EXTRA_PLACE_NAME);
        return new Place() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public CharSequence getName() {
                return name;
            }

            @Override
            public String toString() {
                return "Place{" + id + ", " + name + "}";
            }
        };
    }

    public static Status getStatus(Context context, Intent intent) {
        if (intent != null && intent.hasExtra(PlacePickerStandInActivity.EXTRA_ERROR)) {
            return new Status(CommonStatusCodes.ERROR, intent.getStringExtra(PlacePickerStandInActivity.EXTRA_ERROR));
        }
        return getPlace(context, intent) != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    public static class IntentBuilder {

        /** The stand-in screen looks the same in every mode. */
        public IntentBuilder(int mode) {
        }

        /**
         * This stub never throws these exceptions, unlike Play services, where build throws them
         * when Play services are missing or need repair.
         */
        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(activity, PlacePickerStandInActivity.class);
        }
    }
}
