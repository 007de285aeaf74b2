/*
 * Fetches the trips of the user cached in preferences. It reads that user from the preference
 * helper and asks the API helper for the matching trip list, returning the Observable without
 * subscribing so the presenter picks the schedulers.
 */
package com.android.roam.travelapp.ui.usertrips;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class UserTripInteractor extends BaseInteractor implements UserTripMvpInteractor {
    @Inject
    public UserTripInteractor(ApiHelper mApiHelper,
                              PreferenceHelper mPreferenceHelper) {
        super(mApiHelper, mPreferenceHelper);
    }

    @Override
    public Observable<List<TripData>> getListOfUserTrips() {
        // The cached user is read on every call, so a change to it applies to the next fetch.
        User user = getPreferencesHelper().getUserFromCache();
        return getApiHelper().getListOfCurrentUserTrips(user.getmUserId());
    }
}
