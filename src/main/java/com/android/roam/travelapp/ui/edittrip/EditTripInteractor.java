/*
 * Passes each edit-trip data request straight to the ApiHelper held by BaseInteractor and returns
 * its Single or Completable unchanged, adding no caching, scheduling or error handling of its own.
 * The PreferenceHelper is only handed on to the base class and is not used here.
 */
package com.android.roam.travelapp.ui.edittrip;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.network.model.trips.TripInvite;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.model.Companion;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.BaseInteractor;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditTripInteractor extends BaseInteractor implements EditTripMvpInteractor {
    /**
     * Constructor injection lets the container build this with both helpers;
     * EditTripInteractor_Factory supplies them.
     */
    @Inject
    public EditTripInteractor(ApiHelper mApiHelper, PreferenceHelper mPreferenceHelper) {
        super(mApiHelper, mPreferenceHelper);
    }

    @Override
    public Completable updateTripData(TripData tripData) {
        return getApiHelper().updateTripData(tripData);
    }

    @Override
    public Single<User> getUserDetails(String userId) {
        return getApiHelper().getUserDetails(userId);
    }

    @Override
    public Single<List<Companion>> getListOfCompanions(ArrayList<TripInvite> tripInvites) {
        return getApiHelper().getListOfCompanions(tripInvites);
    }

    @Override
    public Completable updateInviteStatusForUser(String userIdOfFriendRequest, String tripId) {
        return getApiHelper().updateInviteStatusForUser(userIdOfFriendRequest,tripId);
    }
}
