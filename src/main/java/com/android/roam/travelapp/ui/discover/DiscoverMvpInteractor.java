/*
 * Contract that hands back the Discover trip list as an Observable emitting a list.
 */
package com.android.roam.travelapp.ui.discover;

import com.android.roam.travelapp.model.TripDetails;
import com.android.roam.travelapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

import java.util.List;

public interface DiscoverMvpInteractor extends MvpInteractor{
    Observable<List<TripDetails>> getListOfTrips();
}
