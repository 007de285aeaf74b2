package com.android.roam.travelapp.ui.tripdetails;

import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.MvpPresenter;

/**
 * Actions the trip-details screen can ask for; results come back through TripDetailsMvpView.
 */
public interface TripDetailsMvpPresenter<V extends TripDetailsMvpView, I extends TripDetailsMvpInteractor>
        extends MvpPresenter<V, I> {
    void sendInvitationToJoinTrip(String tripId, String messageToHost, String hostUserId);

    void checkIfSameUser(String hostUserId);

    void checkIfInviteAlreadySent(String tripId);

    void getListOfTripCompanions(String tripId);

    void sendNotificationToHost(TripData trip, String messageToHost);

    void checkIfInviteAccepted(String tripId);
}
