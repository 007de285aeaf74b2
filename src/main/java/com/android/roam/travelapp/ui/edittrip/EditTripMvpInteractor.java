/*
 * Declares the data operations the trip-editing screen relies on: saving trip data, loading one
 * user, turning trip invites into companions, and marking a user's invite for a trip. Each returns
 * an RxJava Completable or Single, so the caller picks the threads and subscribes.
 */
package com.android.roam.travelapp.ui.edittrip;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.network.model.trips.TripInvite;
import com.android.roam.travelapp.model.Companion;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.MvpInteractor;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public interface EditTripMvpInteractor extends MvpInteractor {

    Completable updateTripData(TripData tripData);

    Single<User> getUserDetails(String userID);

    /**
     * Takes the trip's invites and yields a Companion list built from them.
     */
    Single<List<Companion>> getListOfCompanions(ArrayList<TripInvite> listOfCompanions);

    Completable updateInviteStatusForUser(String userIdOfFriendRequest, String tripId);

}
