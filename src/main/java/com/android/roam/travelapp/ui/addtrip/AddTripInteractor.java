/*
 * Passes trip saves from the presenter to ApiHelper, returning each as a Completable. addTrips and
 * addUserTrips forward the same TripData to two different ApiHelper calls.
 */
package com.android.roam.travelapp.ui.addtrip;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.ui.base.BaseInteractor;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AddTripInteractor extends BaseInteractor implements AddTripMvpInteractor {

    @Inject
    public AddTripInteractor(ApiHelper mApiHelper, PreferenceHelper mPreferenceHelper) {
        super(mApiHelper, mPreferenceHelper);
    }

    @Override
    public Completable addTrips(TripData tripData) {
        return getApiHelper().addTrips(tripData);
    }

    @Override
    public Completable addUserTrips(TripData tripData) {
        return getApiHelper().addUserTripData(tripData);
    }
}
