package com.android.roam.travelapp.data.network;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.network.model.login.LoginRequest;
import com.android.roam.travelapp.data.network.model.login.LoginResponse;
import com.android.roam.travelapp.data.network.model.trips.TripInvite;
import com.android.roam.travelapp.model.ChatMessage;
import com.android.roam.travelapp.model.Companion;
import com.android.roam.travelapp.model.TripDetails;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.notifications.NotificationPayload;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Methods returning Completable carry their outcome only as completion or error. Single methods
 * hand back a value.
 */
public interface ApiHelper {

    Completable updateInviteStatusForUser(String tripId, String userId);

    /**
     * Unlike the Completable checks, this one returns the answer as a Boolean value.
     */
    Single<Boolean> checkIfInviteAccepted(String tripId, String userId);

    Completable sendInvitationToJoinTrip(String selectedId, String tripId, String accessLevel);

    Completable checkIfInviteSent(String selectedUserId, String tripId);

    /**
     * Void emits no items because RxJava 2 forbids null. Callers can observe only completion or
     * error.
     */
    Observable<Void> sendNotification(String key, NotificationPayload payload, HashMap<String, String> values, String type);

    Completable sendNotificationToTripHost(User hostUser, TripData tripData, String userNotificationToken);

    String getCurrentUserId(String userId);


    Completable updateUserData(User user);

    /**
     * A yes/no result here can only come back as completion or error.
     */
    Completable checkIfSameUser(String selectedUserId, String currentUserId);

    Completable checkIfUserAlreadyFollowing(String selectedUserId, String currentUserId);

    Completable followUserId(String selectedUserId, String currentUserId);

    Completable unfollowUserId(String selectedUserId, String currentUserId);

    /**
     * Overloaded. This one streams users for a user id; the other resolves companions from
     * accepted invites.
     */
    Observable<List<User>> getListOfCompanions(String selectedUserId);

    Single<List<Companion>> getListOfCompanions(ArrayList<TripInvite> acceptedTripInvites);


    Completable logoutFromApp();
    Completable isUserLoggedIn(String email);

    /**
     * Two overloads: this one saves from a login response, the other from explicit fields.
     */
    Completable saveUser(LoginResponse loginResponse);

    Single<LoginResponse> loginWithGoogle(LoginRequest.GoogleLoginRequest request);
    Completable loginWithEmailAndPassword(LoginRequest.ServerLoginRequest request);
    Single<String> createUserWithEmailAndPassword(String email, String password);
    Completable saveUser(String userID, String name, String email, String url);


    Completable uploadProfilePic(String currentUserId, String imageUrl);
    Completable updateTripData(TripData docData);

  Completable updateUserParticipatedConversations(String tripId, String accessLevel);

    Observable<List<TripData>> getListOfCurrentUserTrips(String currentUserId);

    Completable addUserTripData(TripData tripData);

    Single<String> getServerApiKey();

    Completable updateDeviceToken(String token);

    Single<List<TripData>> getListOfConversationsForUser(String currentUserId);

    Single<List<ChatMessage>> getMessageHistory(String currentUserId);

    Completable sendChatMessageToGroup(ChatMessage message);

    Single<List<User>> searchListOfUsers(String searchText);

    Single<User> getUserProfileDetails(String currentUserId);

    Single<User> getUserDetails(String userId);

  Completable addTrips(TripData tripData);

    Observable<List<TripDetails>> getListOfTrips();

    Observable<ChatMessage> checkForMessages(String conversationId);
}
