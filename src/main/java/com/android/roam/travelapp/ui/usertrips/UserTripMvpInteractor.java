/*
 * Contract for loading the current user's trips as an Observable list, which UserTripPresenter
 * subscribes to.
 */
package com.android.roam.travelapp.ui.usertrips;

import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

import java.util.List;

public interface UserTripMvpInteractor extends MvpInteractor {
    Observable<List<TripData>> getListOfUserTrips();
}
