/*
 * Declares the screen's presenter actions, matching the interactor's four operations. They return
 * nothing, because results go to the bound view of type V rather than back to the caller.
 */
package com.android.roam.travelapp.ui.edittrip;

import com.android.roam.travelapp.data.network.model.trips.TripInvite;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.MvpPresenter;

import java.util.ArrayList;

public interface EditTripMvpPresenter<V extends EditTripMvpView, I extends EditTripMvpInteractor>
        extends MvpPresenter<V, I> {

    void updateTripData(TripData tripData);

    void getUserDetails(String userID);

    void getListOfCompanions(ArrayList<TripInvite> listOfCompanions);

    void updateInviteStatusForUser(String userIdOfFriendRequest, String tripId);
}
