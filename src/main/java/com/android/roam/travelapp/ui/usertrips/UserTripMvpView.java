/*
 * View contract that receives the loaded trip list for display; UserTripsFragment implements it.
 */
package com.android.roam.travelapp.ui.usertrips;

import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.MvpView;

import java.util.List;

public interface UserTripMvpView extends MvpView {
    void fillUserTripData(List<TripData> tripCardList);
}
