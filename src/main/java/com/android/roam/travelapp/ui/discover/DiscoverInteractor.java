/*
 * Supplies the Discover trip list by passing the request straight to the ApiHelper held by the
 * base interactor.
 */
package com.android.roam.travelapp.ui.discover;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.model.TripDetails;
import com.android.roam.travelapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DiscoverInteractor extends BaseInteractor implements DiscoverMvpInteractor {

    @Inject
    public DiscoverInteractor(ApiHelper mApiHelper, PreferenceHelper mPreferenceHelper) {
        super(mApiHelper, mPreferenceHelper);
    }

    @Override
    public Observable<List<TripDetails>> getListOfTrips() {
        // Returns the helper's Observable unchanged; threading is chosen by the caller.
        return getApiHelper().getListOfTrips();
    }
}
