/*
 * Declares the data operations the trip-details presenter relies on, as Rx types. Completable is
 * used for yes/no checks and sends, where completing or failing is itself the answer. Observable
 * carries the companion list, and Single carries values such as the invite-accepted flag.
 */
package com.android.roam.travelapp.ui.tripdetails;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.MvpInteractor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface TripDetailsMvpInteractor extends MvpInteractor{

    Completable sendInviteToJoinTrip(String tripId, String messageToHost);

    Completable checkIfSameUser(String hostUserId);

    Completable checkIfInviteSent(String tripId);

    Observable<List<User>> getListOfCompanionsForTrip(String tripId);

    Completable sendNotificationToTripHost(TripData trip, String messageToHost);

    Single<String> getServerApiKey();

    Single<Boolean> checkIfInviteAccepted(String tripId);
}
