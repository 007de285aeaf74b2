/*
 * Connects the trip-details screen to the network and preference helpers. Most methods read the
 * current user from the preference cache. They pass that user's id, or the whole user, to the
 * matching ApiHelper call along with the trip or host arguments. The Rx types ApiHelper returns
 * are handed back as they are, for the caller to subscribe to and schedule.
 */
package com.android.roam.travelapp.ui.tripdetails;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.BaseInteractor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class TripDetailsInteractor extends BaseInteractor implements TripDetailsMvpInteractor{

    @Inject
    public TripDetailsInteractor(ApiHelper mApiHelper, PreferenceHelper mPreferenceHelper) {
        super(mApiHelper, mPreferenceHelper);
    }

    @Override
    public Completable sendInviteToJoinTrip(String tripID, String messageToHost) {
        // The cached user is read on the calling thread while the Completable is being built, not
        // when it is subscribed. So the user id is fixed before any scheduler the presenter sets
        // through subscribeOn applies.
        User user = getPreferencesHelper().getUserFromCache();
        return getApiHelper().sendInvitationToJoinTrip(user.getmUserId(), tripID, messageToHost);
    }

    @Override
    public Completable checkIfSameUser(String hostUserId) {
        User user = getPreferencesHelper().getUserFromCache();
        return getApiHelper().checkIfSameUser(user.getmUserId(), hostUserId);
    }

    @Override
    public Completable checkIfInviteSent(String tripID) {
        User user = getPreferencesHelper().getUserFromCache();
        return getApiHelper().checkIfInviteSent(user.getmUserId(), tripID);
    }

    /**
     * Needs no cached user: the trip id alone is passed through to select the companions.
     */
    @Override
    public Observable<List<User>> getListOfCompanionsForTrip(String tripID) {
        return getApiHelper().getListOfCompanions(tripID);
    }

    @Override
    public Completable sendNotificationToTripHost(TripData trip, String messageToHost) {
        User user = getPreferencesHelper().getUserFromCache();
        return getApiHelper().sendNotificationToTripHost(user ,trip, messageToHost);
    }

    @Override
    public Single<String> getServerApiKey() {
        return null;
    }

    @Override
    public Single<Boolean> checkIfInviteAccepted(String tripID) {
        User user = getPreferencesHelper().getUserFromCache();
        // Argument order here is trip id then user id, the reverse of checkIfInviteSent above.
        // Keep it matching the ApiHelper signature when changing either side.
        return getApiHelper().checkIfInviteAccepted(tripID, user.getmUserId());
    }
}
