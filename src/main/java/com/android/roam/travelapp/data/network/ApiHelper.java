/*
 * Declares the data operations the app needs from its backend: login and user storage, following
 * users, trip creation and invites, companions, chat messages and push notifications. Results are
 * RxJava types: Completable for actions that only succeed or fail, Single for one-shot lookups,
 * and Observable for streams such as trips or incoming chat messages. Checks such as
 * checkIfInviteSent and checkIfSameUser return Completable, so their outcome is carried by
 * completion versus error rather than by a value. getCurrentUserId is the only synchronous method.
 */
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

public interface ApiHelper {

    Completable updateInviteStatusForUser(String userIdOfFriendRequest, String tripId);

    /**
     * Unlike the Completable checks, this one reports its answer as a Boolean value, true or
     * false.
     */
    Single<Boolean> checkIfInviteAccepted(String tripId, String userId);

    Completable sendInvitationToJoinTrip(String currentUserId, String tripId, String confirmationMessage);

    Completable checkIfInviteSent(String currentUserId, String tripId);

    /**
     * The Void item carries nothing. Callers use only completion or error.
     */
    Observable<Void> sendNotification(String toKey, NotificationPayload notification, HashMap<String, String> data, String serverKey);

    Completable sendNotificationToTripHost(User currentUser, TripData tripData, String messageToHost);

    /**
     * Returns a plain String with no Rx wrapper, so the value comes back directly on the calling
     * thread.
     */
    String getCurrentUserId(String userId);


    Completable updateUserData(User user);

    Completable checkIfSameUser(String currentUserId, String userId);

    Completable checkIfUserAlreadyFollowing(String selectedUserId, String currentUserId);

    Completable followUserId(String selectedUserId, String currentUserId);

    Completable unfollowUserId(String selectedUserId, String currentUserId);

    /**
     * Overloaded. This one streams the users whose invite to the trip is accepted; the other
     * resolves companions from accepted invites.
     */
    Observable<List<User>> getListOfCompanions(String tripId);

    Single<List<Companion>> getListOfCompanions(ArrayList<TripInvite> acceptedTripInvites);


    Completable logoutFromApp();
    Completable isUserLoggedIn(String userId);

    /**
     * Overloaded: this one saves from a login response, and the other saves from separate profile
     * fields plus a device token.
     */
    Completable saveUser(LoginResponse loginResponse);

    Single<LoginResponse> loginWithGoogle(LoginRequest.GoogleLoginRequest request);
    Completable loginWithEmailAndPassword(LoginRequest.ServerLoginRequest request);
    Single<String> createUserWithEmailAndPassword(String email, String password);
    Completable saveUser(String userName, String aboutUser, String userId, String deviceToken);


    Completable uploadProfilePic(String profilePicPath, String userId);
    Completable updateTripData(TripData tripData);

  Completable updateUserParticipatedConversations(String userId, String tripId);

    /**
     * Emits whole lists, so each emission replaces the previous one rather than adding to it.
     */
    Observable<List<TripData>> getListOfCurrentUserTrips(String currentUserId);

    Completable addUserTripData(TripData tripData);

    Single<String> getServerApiKey();

    Completable updateDeviceToken(String token);

    Single<List<TripData>> getListOfConversationsForUser(String currentUserId);

    Single<List<ChatMessage>> getMessageHistory(String tripId);

    Completable sendChatMessageToGroup(ChatMessage message);

    Single<List<User>> searchListOfUsers(String searchText);

    Single<User> getUserProfileDetails(String currentUserId);

    Single<User> getUserDetails(String userId);

  Completable addTrips(TripData tripData);

    Observable<List<TripDetails>> getListOfTrips();

    /**
     * Emits ChatMessage items one at a time, unlike getMessageHistory, which delivers a whole list
     * once.
     */
    Observable<ChatMessage> checkForMessages(String conversationId);
}
