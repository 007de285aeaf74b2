/*
 * View contract through which the presenter passes the loaded trips to the screen.
 */
package com.android.roam.travelapp.ui.discover;

import com.android.roam.travelapp.model.TripDetails;
import com.android.roam.travelapp.ui.base.MvpView;

import java.util.List;

public interface DiscoverMvpView extends MvpView {

    void getAllTrips(List<TripDetails> listOfTrips);

}
