/*
 * Implements ApiHelper on top of Firebase Authentication, Realtime Database and Storage, plus a
 * Retrofit service for push notifications. Each method builds a lazy RxJava Completable, Single or
 * Observable from RxFirebaseAuth or RxFirebaseDatabase calls. Database paths come from the shared
 * DatabaseReferenceProvider. Many methods first resolve the acting user through getCurrentUserId,
 * which uses the signed-in Firebase user when the caller passes null or an empty id, and they
 * return an error stream when no id results. Read methods usually fetch a node once, fan out over
 * its children, follow stored ids to other nodes and gather the results with toList.
 */
package com.android.roam.travelapp.data.network;

import android.net.Uri;

import com.android.roam.travelapp.data.network.firebase.DatabaseReferenceProvider;
import com.android.roam.travelapp.data.network.firebase.firebaseauth.RxFirebaseAuth;
import com.android.roam.travelapp.data.network.firebase.firebasedatabase.ChildEvent;
import com.android.roam.travelapp.data.network.firebase.firebasedatabase.RxFirebaseDatabase;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.network.model.login.LoginRequest;
import com.android.roam.travelapp.data.network.model.login.LoginResponse;
import com.android.roam.travelapp.data.network.model.trips.TripInvite;
import com.android.roam.travelapp.model.ChatMessage;
import com.android.roam.travelapp.model.Companion;
import com.android.roam.travelapp.model.TripDetails;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.notifications.NotificationPayload;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Keeps no per-user state; the signed-in user is read from mFirebaseAuth each time
 * getCurrentUserId runs.
 */
public class AppApiHelper implements ApiHelper {

    /**
     * Object name under each user's storage folder, so a later upload for the same user goes to
     * the same path, userId/profile_pic, instead of adding a file.
     */
    private static final String PROFILE_PIC_NAME = "profile_pic";

    /**
     * Child key under a user node that receives the uploaded picture's Uri. It must match the
     * property Firebase maps from User's setmProfilePicPath so that reads of User pick it up.
     */
    private static final String PROFILE_PIC_NODE = "mProfilePicPath";

    private FirebaseAuth mFirebaseAuth;

    /**
     * Shared source of database references. getListOfTrips and getListOfCurrentUserTrips build
     * their own provider for their first read, but the per-trip lookups in
     * getListOfCurrentUserTrips use this one.
     */
    private DatabaseReferenceProvider mDatabaseReferenceProvider;

    /**
     * Root of the default storage bucket, taken once in the constructor; uploads go beneath it by
     * user id.
     */
    private StorageReference mFirebaseStorageReference;

    private Retrofit mRetrofitClient;

    private ApiService mApiService;

    /**
     * Passed to ApiService.sendNotification together with the server key on each notification
     * request.
     */
    private static final String CONTENT_TYPE = "application/json";
    /**
     * Value of the priority field in each notification body built by sendNotification.
     */
    private static final String NORMAL_PRIORITY = "normal";

    @Inject
    public AppApiHelper(FirebaseAuth firebaseAuth,
                        DatabaseReferenceProvider databaseReferenceProvider,
                        FirebaseStorage firebaseStorage,
                        Retrofit retrofitClient) {

        mFirebaseAuth = firebaseAuth;

        mDatabaseReferenceProvider = databaseReferenceProvider;

        mFirebaseStorageReference = firebaseStorage.getReference();

        mRetrofitClient = retrofitClient;
        // Retrofit generates the ApiService implementation once here, so every notification
        // request reuses the same client configuration.
        mApiService = mRetrofitClient.create(ApiService.class);

    }

    @Override
    public Single<LoginResponse> loginWithGoogle(LoginRequest.GoogleLoginRequest googleLoginRequest) {

        // Only the ID token is supplied and the access-token argument is null; a Google credential
        // accepts this when an ID token is present.
        AuthCredential authCredential = GoogleAuthProvider.getCredential(googleLoginRequest.getIdToken(), null);
        return RxFirebaseAuth.signInWithCredential(mFirebaseAuth, authCredential);

    }

    @Override
    public Completable loginWithEmailAndPassword(LoginRequest.ServerLoginRequest serverLoginRequest) {

        // toCompletable discards the sign-in result, so callers learn only success or failure.
        return RxFirebaseAuth.signInWithEmailAndPassword(mFirebaseAuth, serverLoginRequest.getEmail(), serverLoginRequest.getPassword()).toCompletable();
    }

    @Override
    public Single<String> createUserWithEmailAndPassword(String email, String password) {
        // Emits the String that RxFirebaseAuth produces for the new account; no user node is
        // written here.
        return RxFirebaseAuth.createUserWithEmailAndPassword(mFirebaseAuth, email, password);
    }


    @Override
    public Observable<List<TripDetails>> getListOfTrips() {

        DatabaseReferenceProvider databaseReferenceProvider = new DatabaseReferenceProvider();

        // Reads the whole trip node once, emits each child as TripData, and pairs each trip with
        // its host's User through flatMap's result selector. flatMap merges the user lookups, so
        // the list follows the order in which lookups finish, not the database key order. toList
        // emits only after every lookup succeeds. One failed host lookup, such as a null host id
        // rejected by getUserDetails, errors the whole list. An empty trip node yields an empty
        // list.
        return RxFirebaseDatabase.data(databaseReferenceProvider.getTripNode())
                .flatMapObservable(new Function<DataSnapshot, Observable<DataSnapshot>>() {
                    @Override
                    public Observable<DataSnapshot> apply(@NonNull DataSnapshot dataSnapshot) throws Exception {
                        return Observable.fromIterable(dataSnapshot.getChildren());
                    }
                })
                .map(new Function<DataSnapshot, TripData>() {
                    @Override
                    public TripData apply(@NonNull DataSnapshot dataSnapshot) throws Exception {

                        return dataSnapshot.getValue(TripData.class);
                    }
                })
                .flatMap(new Function<TripData, Observable<User>>() {
                    @Override
                    public Observable<User> apply(TripData tripData) throws Exception {
                        return getUserDetails(tripData.getmHostUserId()).toObservable();
                    }
                }, new BiFunction<TripData, User, TripDetails>() {
                    @Override
                    public TripDetails apply(TripData tripData, User user) throws Exception {
                        return new TripDetails(tripData, user);
                    }
                })
                .toList()
                .toObservable();


    }

    @Override
    public Observable<List<TripData>> getListOfCurrentUserTrips(String userId) {

        // Null or empty resolves to the signed-in user; a non-empty id is used as given even when
        // nobody is signed in.
        String currentUserId = getCurrentUserId(userId);

        if (currentUserId == null) {
            return Observable.error(new Throwable("User not logged in , pls log in"));
        }

        DatabaseReferenceProvider databaseReferenceProvider = new DatabaseReferenceProvider();

        // Hosted-trips entries store trip ids as their values, which addTrips pushes there. Each
        // id is followed to its trip node and mapped to TripData. As in getListOfTrips, results
        // arrive in the order the lookups complete, and an empty hosted node gives an empty list.
        return RxFirebaseDatabase.data(databaseReferenceProvider.getHostedTripsNodeForId(currentUserId))
                .flatMapObservable(new Function<DataSnapshot, ObservableSource<DataSnapshot>>() {
                    @Override
                    public ObservableSource<DataSnapshot> apply(DataSnapshot dataSnapshot) throws Exception {
                        return Observable.fromIterable(dataSnapshot.getChildren());
                    }
                })
                .map(new Function<DataSnapshot, String>() {
                    @Override
                    public String apply(DataSnapshot dataSnapshot) throws Exception {
                        return dataSnapshot.getValue(String.class);
                    }
                })
                .flatMap(new Function<String, Observable<DataSnapshot>>() {
                    @Override
                    public Observable<DataSnapshot> apply(String s) throws Exception {
                        return RxFirebaseDatabase.data(mDatabaseReferenceProvider.getTripNodeForTripId(s))
                                .toObservable();
                    }
                })
                .map(new Function<DataSnapshot, TripData>() {
                    @Override
                    public TripData apply(DataSnapshot dataSnapshot) throws Exception {
                        // If a trip node is missing, getValue returns null, and RxJava 2 treats a
                        // null from map as an error that ends the whole list.
                        return dataSnapshot.getValue(TripData.class);
                    }
                })
                .toList()
                .toObservable();

    }


    @Override
    public Completable addTrips(TripData tripData) {

        // The host id on the trip decides whose hosted-trips list receives the new id; an empty
        // host id falls back to the signed-in user.
        final String currentUserId = getCurrentUserId(tripData.getmHostUserId());

        if (currentUserId == null) {
            return Completable.error(new Throwable("User logged out ,log in again"));
        }

        // A fresh key under the trip node becomes the trip's id. It is written into tripData
        // before saving so the stored record carries its own id, which updateTripData later relies
        // on.
        final String nodeForPushingTrips = mDatabaseReferenceProvider.getKeyForNode(mDatabaseReferenceProvider.getTripNode());

        tripData.setmTripId(nodeForPushingTrips);

        DatabaseReference databaseReferenceBasedOnNodeWithTripId = mDatabaseReferenceProvider
                .getTripNode().child(nodeForPushingTrips);

        // push() adds a child with a new unique key whose value will be the trip id; the key
        // itself carries no meaning for readers.
        DatabaseReference databaseReferenceBasedOnHostedTripsNode = mDatabaseReferenceProvider
                .getHostedTripsNodeForId(currentUserId).push();

        // mergeWith subscribes to both writes together and completes only when both have
        // completed. If either fails, the result errors, and nothing here undoes the other write.
        return RxFirebaseDatabase.saveTripsToDatabase(mFirebaseAuth, tripData, databaseReferenceBasedOnNodeWithTripId)
                .mergeWith(RxFirebaseDatabase.setValue(databaseReferenceBasedOnHostedTripsNode, nodeForPushingTrips));

    }

    @Override
    public Completable isUserLoggedIn(final String userId) {

        // fromCallable defers the check until subscription, so the login state is read when the
        // Completable runs, not when this method is called. The returned Boolean is discarded.
        return Completable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                if (getCurrentUserId(userId) == null) {
                    throw new Exception("User not logged in");
                }
                return true;
            }
        });
    }

    @Override
    public Completable addUserTripData(TripData tripData) {

        String currentUserId = getCurrentUserId(tripData.getmHostUserId());

        if (currentUserId == null) {
            return Completable.error(new Throwable("User logged out ,log in again"));
        }

        // The key is generated under this user's entry in the user-trip node, so ids made here are
        // separate from those addTrips makes for the shared trip node.
        String nodeForPushingTripsToUser = mDatabaseReferenceProvider
                .getKeyForNode(mDatabaseReferenceProvider
                        .getUserTripNode().child(currentUserId));

        tripData.setmTripId(nodeForPushingTripsToUser);

        DatabaseReference dataFromTripNode = mDatabaseReferenceProvider.getUserTripNode().child(currentUserId).child(nodeForPushingTripsToUser);

        return RxFirebaseDatabase.saveTripsToDatabase(mFirebaseAuth, tripData, dataFromTripNode);

    }

    @Override
    public Completable saveUser(String userName, String aboutUser, String userId, String deviceToken) {

        // The User is built from the arguments alone. Fields already stored on that node, such as
        // hosted trips, are not copied into it, unlike saveUser(LoginResponse).
        User user = new User(userName, userId, aboutUser, deviceToken);

        DatabaseReference databaseRefForUserNode = mDatabaseReferenceProvider.getUserNodeForId(userId);

        return RxFirebaseDatabase.setValue(databaseRefForUserNode, user);

    }

    @Override
    public Completable uploadProfilePic(final String profilePicPath, final String userId) {

        // Storage path is userId/profile_pic, one object per user.
        StorageReference profilePicStorageLocation = mFirebaseStorageReference.child(userId)
                .child(PROFILE_PIC_NAME);

        // Uploads first, then writes the Uri that putFile emits into the user node. If the upload
        // fails, the database write never starts.
        return RxFirebaseDatabase.putFile(profilePicStorageLocation, Uri.parse(profilePicPath))
                .flatMapCompletable(new Function<Uri, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Uri uri) throws Exception {
                        return RxFirebaseDatabase.setValue(mDatabaseReferenceProvider.getUserNodeForId(userId)
                                .child(PROFILE_PIC_NODE), uri.toString());
                    }
                });

    }

    @Override
    public Single<User> getUserProfileDetails(String userId) {

        // Null or empty means the signed-in user; with nobody signed in, the Single errors before
        // any read.
        String userID = getCurrentUserId(userId);

        if (userID == null) {
            return Single.error(new Throwable("User not logged in"));
        }

        return RxFirebaseDatabase.data(mDatabaseReferenceProvider.getUserNodeForId(userID))
                .map(new Function<DataSnapshot, User>() {
                    @Override
                    public User apply(DataSnapshot dataSnapshot) throws Exception {
                        return dataSnapshot.getValue(User.class);
                    }
                });

    }

    @Override
    public Completable saveUser(final LoginResponse loginResponse) {

        // The about text is set to empty here, and the profile picture URL from the login response
        // is copied onto the new object.
        final User newUser = new User(loginResponse.getUserName(), loginResponse.getUserId(), "", loginResponse.getDeviceToken());
        newUser.setmProfilePicPath(loginResponse.getmProfilePicUrl());

        // Reads the user node once to choose between update and insert. Example: a returning user
        // whose node already lists hosted trips gets those trips copied onto newUser before the
        // write, while a first login writes newUser as is. Other fields, including an about text
        // entered earlier, are taken from newUser and not kept.
        return RxFirebaseDatabase.data(mDatabaseReferenceProvider.getUserNodeForId(loginResponse.getUserId()))
                .flatMapCompletable(new Function<DataSnapshot, CompletableSource>() {
                    @Override
                    public CompletableSource apply(DataSnapshot dataSnapshot) throws Exception {
                        // A missing node gives a null value, which selects the insert path.
                        if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                            return updateUser(dataSnapshot.getValue(User.class), newUser);
                        } else {
                            return insertNewUser(newUser);
                        }
                    }
                });
    }

    /**
     * Keeps only the stored hosted trips; everything else written comes from newUserObj.
     */
    public Completable updateUser(User possibleExistingUser, User newUserObj) {
        newUserObj.setHostedTrips(possibleExistingUser.getHostedTrips());
        return RxFirebaseDatabase.setValue(mDatabaseReferenceProvider.getUserNodeForId(newUserObj.getmUserId()), newUserObj);
    }

    /**
     * Writes newUser to the node keyed by its own user id.
     */
    public Completable insertNewUser(User newUser) {
        return RxFirebaseDatabase.setValue(mDatabaseReferenceProvider.getUserNodeForId(newUser.getmUserId()), newUser);
    }

    @Override
    public Completable followUserId(String selectedUserId, String currentUserId) {
        // Shares one path with unfollowUserId; the boolean selects follow.
        return followOrUnfollowUserId(selectedUserId, currentUserId, true);
    }

    @Override
    public Completable checkIfUserAlreadyFollowing(final String otherUserId, final String mCurrentUserId) {
        // Signals its answer by completion versus error. It completes only when the other user's
        // followers node has a child keyed by the current user id that holds true. A child holding
        // false, a missing child and a missing node all give the same error.
        return RxFirebaseDatabase.data(mDatabaseReferenceProvider.getFollowersNodeForId(otherUserId))
                .flatMapCompletable(new Function<DataSnapshot, CompletableSource>() {
                    @Override
                    public CompletableSource apply(DataSnapshot dataSnapshot) throws Exception {
                        Boolean status = dataSnapshot.child(mCurrentUserId).getValue(Boolean.class);
                        if (dataSnapshot.hasChild(mCurrentUserId) && status != null && status) {
                            return Completable.complete();
                        } else {
                            return Completable.error(new Throwable("Cannot find followers node"));
                        }
                    }
                });
    }

    @Override
    public Completable unfollowUserId(String selectedUserId, String currentUserId) {
        return followOrUnfollowUserId(selectedUserId, currentUserId, false);
    }

    private Completable followOrUnfollowUserId(String selectedUserId, String currentUserId, boolean following) {
        // Rejects only when the given id is empty and no Firebase user is signed in. Otherwise the
        // id is passed on unchanged, without substituting the signed-in user's id.
        if (currentUserId.equals("") && mFirebaseAuth.getCurrentUser() == null) {
            return Completable.error(new Throwable("User logged out ,log in again"));
        } else {
            return RxFirebaseDatabase.followOrUnfollowUser(mDatabaseReferenceProvider, currentUserId, selectedUserId, following);
        }
    }

    @Override
    public Completable checkIfSameUser(String mCurrentUserId, String userId) {

        // Example: with "" and signed-in uid abc, it completes for userId abc and errors for xyz.
        // A non-empty mCurrentUserId is compared as given.
        if (getCurrentUserId(mCurrentUserId) == null) {
            return Completable.error(new Throwable("User not logged in"));
        }
        if (getCurrentUserId(mCurrentUserId).equals(userId)) {
            return Completable.complete();
        } else {
            return Completable.error(new Throwable("check if same user failed"));
        }

    }

    @Override
    public Single<List<User>> searchListOfUsers(final String prefix) {
        return RxFirebaseDatabase.searchListOfUsers(mDatabaseReferenceProvider, prefix);
    }

    @Override
    public Completable sendInvitationToJoinTrip(String mCurrentUserId, String tripId, String confirmationMessage) {

        Completable sendInviteCompletable;

        String currentUserId = getCurrentUserId(mCurrentUserId);

        if (currentUserId == null) {
            sendInviteCompletable = Completable
                    .error(new Throwable("User not loggged in , log in again"));
        } else {
            // The invite is stored under the trip's companions node, keyed by the requester, with
            // acceptance false. checkIfInviteSent, checkIfInviteAccepted and
            // updateInviteStatusForUser all read or change this same child.
            DatabaseReference tripIdNodeForCompanions = mDatabaseReferenceProvider.getCompanionsNodeForATrip(tripId).child(currentUserId);
            TripInvite tripInvite = new TripInvite(confirmationMessage, false, currentUserId);
            sendInviteCompletable = RxFirebaseDatabase.setValue(tripIdNodeForCompanions, tripInvite);
        }
        return sendInviteCompletable;

    }

    @Override
    public Completable checkIfInviteSent(String mCurrentUserId, String tripId) {

        Completable checkForInviteSent;

        final String currentUserId = getCurrentUserId(mCurrentUserId);

        if (currentUserId == null) {
            checkForInviteSent = Completable
                    .error(new Throwable("User not loggged in , log in again"));
        } else {
            // Only the presence of a child keyed by the user counts, so an invite that exists but
            // is not yet accepted still completes.
            DatabaseReference tripIdNodeForCompanions = mDatabaseReferenceProvider.getCompanionsNodeForATrip(tripId);
            checkForInviteSent = RxFirebaseDatabase.data(tripIdNodeForCompanions)
                    .flatMapCompletable(new Function<DataSnapshot, CompletableSource>() {
                        @Override
                        public CompletableSource apply(DataSnapshot dataSnapshot) throws Exception {
                            if (dataSnapshot.hasChild(currentUserId)) {
                                return Completable.complete();
                            } else {
                                return Completable.error(new Throwable("Invite not sent"));
                            }
                        }
                    });
        }
        return checkForInviteSent;

    }

    @Override
    public Observable<List<User>> getListOfCompanions(String tripID) {

        DatabaseReference companionNodeLocation = mDatabaseReferenceProvider.getCompanionsNodeForATrip(tripID);
        //check for all the companions linked to that Trip.
        // get the user id of the companions
        // get the users for that id
        // add the user to the list .

        return RxFirebaseDatabase.data(companionNodeLocation)
                .flatMapObservable(new Function<DataSnapshot, ObservableSource<DataSnapshot>>() {
                    @Override
                    public ObservableSource<DataSnapshot> apply(DataSnapshot dataSnapshot) throws Exception {
                        return Observable.fromIterable(dataSnapshot.getChildren());
                    }
                })
                .map(new Function<DataSnapshot, TripInvite>() {
                    @Override
                    public TripInvite apply(DataSnapshot dataSnapshot) throws Exception {
                        return dataSnapshot.getValue(TripInvite.class);
                    }
                })
                .filter(new Predicate<TripInvite>() {
                    @Override
                    public boolean test(TripInvite tripInvite) throws Exception {
                        // Pending invites are dropped, so only confirmed companions are looked up.
                        return tripInvite.isInviteAccepted();
                    }
                })
                .flatMap(new Function<TripInvite, ObservableSource<DataSnapshot>>() {
                    @Override
                    public ObservableSource<DataSnapshot> apply(TripInvite tripInvite) throws Exception {
                        // Each accepted invite's user is fetched through a merged flatMap, so the
                        // list follows completion order. A companions node that is empty or holds
                        // only pending invites gives an empty list.
                        return RxFirebaseDatabase.data(mDatabaseReferenceProvider.getUserNodeForId(tripInvite.getUserId()))
                                .toObservable();
                    }
                })
                .map(new Function<DataSnapshot, User>() {
                    @Override
                    public User apply(DataSnapshot dataSnapshot) throws Exception {
                        return dataSnapshot.getValue(User.class);
                    }
                })
                .toList()
                .toObservable();

    }

    @Override
    public Completable updateDeviceToken(String tokenId) {
        // Passing "" makes getCurrentUserId use the signed-in Firebase user, so the token is
        // stored only for whoever is currently authenticated.
        String currentUserId = getCurrentUserId("");

        if (currentUserId == null) {
            return Completable.error(new Throwable("User not logged In ,Please log in again"));
        }

        return RxFirebaseDatabase.setValue(mDatabaseReferenceProvider.getDeviceTokenNodeForUserId(currentUserId), tokenId);

    }

    @Override
    public Completable sendNotificationToTripHost(final User currentUser, final TripData data, String messageToHost) {
        Completable sendNotification;
        // Only the login check uses the resolved id; the message text uses currentUser's own
        // username.
        String currentUserId = getCurrentUserId(currentUser.getmUserId());

        if (currentUserId == null) {
            sendNotification = Completable
                    .error(new Throwable("User not logged in , pls log in again"));
        } else {
            // Example: username U, trip T and message M give "U has requested to join your trip T
            // with message M".
            String message = currentUser.getmUsername() + " has requested to join your trip " + data.getTripName() + " with message " + messageToHost;
            String hostId = data.getmHostUserId();
            // A null or empty host id is rejected before any network call; getUserDetails on its
            // own would reject only null.
            if (hostId == null || hostId.isEmpty()) {
                sendNotification = Completable
                        .error(new Throwable("Empty host id , cannot send notificaiton"));
            } else {
                // The trip name becomes the notification title and the composed sentence becomes
                // its body.
                final NotificationPayload payload = new NotificationPayload(data.getTripName(), message);
                // The host's device token comes from the host's user node, the key from serverAPiKey.
                sendNotification = getUserDetails(hostId)
                        .flatMapCompletable(new Function<User, CompletableSource>() {
                            @Override
                            public CompletableSource apply(final User host) throws Exception {
                                // The server key is fetched only after the host record arrives, so
                                // each notification makes two sequential database reads before the
                                // HTTP request.
                                return getServerApiKey().flatMapCompletable(new Function<String, CompletableSource>() {
                                    @Override
                                    public CompletableSource apply(String serverKey) throws Exception {
                                        // Retrofit passes the empty Void body on as a null item; ignoreElements
                                        // drops it before any operator that rejects nulls. The request runs on io.
                                        return sendNotification(host.getDeviceToken(), payload, null, serverKey)
                                                .subscribeOn(Schedulers.io()).ignoreElements();
                                    }
                                });
                            }
                        });
            }
        }
        return sendNotification;
    }

    @Override
    public Single<String> getServerApiKey() {
        // Reads the key as a String from the server-key node on every call; nothing is cached.
        return RxFirebaseDatabase.data(mDatabaseReferenceProvider.getServerKeyNode())
                .map(new Function<DataSnapshot, String>() {
                    @Override
                    public String apply(DataSnapshot dataSnapshot) throws Exception {
                        return dataSnapshot.getValue(String.class);
                    }
                });
    }

    @Override
    public Observable<Void> sendNotification(String toKey, NotificationPayload notification, HashMap<String, String> data, String serverKey) {
        // One JSON body; Gson leaves out data when it is null.
        HashMap<String, Object> message = new HashMap<>();
        // "to" receives the recipient's device token, and "notification" carries the
        // NotificationPayload, which is serialized as a nested object.
        message.put("to", toKey);
        message.put("priority", NORMAL_PRIORITY);
        message.put("notification", notification);
        message.put("data", data);
        // The Retrofit call is cold: nothing is sent until it is subscribed, which
        // sendNotificationToTripHost does on Schedulers.io.
        return mApiService.sendNotification(CONTENT_TYPE, serverKey, message);
    }

    @Override
    public Completable updateTripData(TripData tripData) {
        // The node is located by tripData's own id, so the object must already carry the id that
        // addTrips assigned; the record at that node is written from tripData as a whole.
        String tripId = tripData.getmTripId();
        DatabaseReference dataNodeToUpdateLoc = mDatabaseReferenceProvider.getTripNodeForTripId(tripId);

        return RxFirebaseDatabase.setValue(dataNodeToUpdateLoc, tripData);

    }

    @Override
    public Single<Boolean> checkIfInviteAccepted(String tripId, String mCurrentUserId) {

        // Resolves an empty id to the signed-in user; the Single errors before any read when
        // nobody is signed in.
        String userId = getCurrentUserId(mCurrentUserId);

        if (userId == null) {
            return Single.error(new Throwable("User not logged in"));
        }

        return RxFirebaseDatabase
                .data(
                        mDatabaseReferenceProvider.getCompanionsNodeForATrip(tripId)
                                .child(userId))
                .flatMap(new Function<DataSnapshot, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(DataSnapshot dataSnapshot) throws Exception {
                        TripInvite value = dataSnapshot.getValue(TripInvite.class);
                        // A missing invite yields false rather than an error, so callers can't
                        // tell "never invited" from "not yet accepted".
                        if(value!=null){
                            return Single.just(value.isInviteAccepted());
                        }else{
                            return Single.just(false);
                        }
                    }
                });
    }

    @Override
    public String getCurrentUserId(String userId) {

        String userID = userId;

        // Example: "" with signed-in uid abc returns abc; "" with nobody signed in returns null;
        // "u1" returns u1 whatever the sign-in state. Callers treat null as not logged in.
        if (userId == null || userId.equals("")) {
            if (mFirebaseAuth.getCurrentUser() != null) {
                userID = mFirebaseAuth.getCurrentUser().getUid();
            } else {
                userID = null;
            }
        }
        return userID;
    }

    @Override
    public Completable sendChatMessageToGroup(ChatMessage message) {

        // Messages are grouped under the conversations node by the message's receiver id.
        DatabaseReference nodeToPushData = mDatabaseReferenceProvider.getConversationsNode().child(message.getIdReceiver());

        // push() only generates a reference with a new key, and the message is written by the
        // setValue below. Firebase push keys sort by creation time, so messages stored this way
        // order chronologically by key.
        String key = nodeToPushData.push().getKey();

        return RxFirebaseDatabase.setValue(nodeToPushData.child(key), message);
    }

    @Override
    public Observable<ChatMessage> checkForMessages(String tripId) {

        // Streams child events on the trip's conversation node and maps each event's snapshot to
        // ChatMessage. The event kind is not inspected, so every event the stream reports arrives
        // as a message.
        return RxFirebaseDatabase.childEvents(mDatabaseReferenceProvider.getConversationsNodeForId(tripId))
                .map(new Function<ChildEvent, ChatMessage>() {
                    @Override
                    public ChatMessage apply(final ChildEvent childEvent) throws Exception {
                        return childEvent.getDataSnapshot().getValue(ChatMessage.class);
                    }

                });
    }

    @Override
    public Single<List<ChatMessage>> getMessageHistory(String tripId) {
        // One-time read of the whole conversation; an empty node gives an empty list.
        return RxFirebaseDatabase.data(mDatabaseReferenceProvider.getConversationsNodeForId(tripId))
                .flatMapObservable(new Function<DataSnapshot, ObservableSource<DataSnapshot>>() {
                    @Override
                    public ObservableSource<DataSnapshot> apply(DataSnapshot dataSnapshot) throws Exception {
                        return Observable.fromIterable(dataSnapshot.getChildren());
                    }
                })
                .map(new Function<DataSnapshot, ChatMessage>() {
                    @Override
                    public ChatMessage apply(DataSnapshot dataSnapshot) throws Exception {
                        return dataSnapshot.getValue(ChatMessage.class);
                    }
                })
                .toList();
    }

    @Override
    public Completable updateUserParticipatedConversations(String userId, String tripId) {

        // The trip id is both key and value, so repeating the call for the same trip rewrites one
        // entry instead of adding a duplicate.
        return RxFirebaseDatabase.setValue(mDatabaseReferenceProvider.getUserConversationsNodeForId(userId).child(tripId), tripId);

    }

    @Override
    public Single<List<TripData>> getListOfConversationsForUser(String cachedUserID) {

        String userID = getCurrentUserId(cachedUserID);

        if (userID == null || userID.isEmpty()) {
            return Single.error(new Throwable("User not logged in"));
        }
        // Each stored trip id is followed to its trip node. flatMapSingle merges the lookups, so
        // the list follows completion order, and a missing trip node, which maps to null, fails
        // the list.
        return RxFirebaseDatabase.data(mDatabaseReferenceProvider.getUserConversationsNodeForId(userID))
                .flatMapObservable(new Function<DataSnapshot, ObservableSource<DataSnapshot>>() {
                    @Override
                    public ObservableSource<DataSnapshot> apply(DataSnapshot dataSnapshot) throws Exception {
                        return Observable.fromIterable(dataSnapshot.getChildren());
                    }
                })
                .map(new Function<DataSnapshot, String>() {
                    @Override
                    public String apply(DataSnapshot dataSnapshot) throws Exception {
                        return dataSnapshot.getValue(String.class);
                    }
                })
                .flatMapSingle(new Function<String, SingleSource<DataSnapshot>>() {
                    @Override
                    public SingleSource<DataSnapshot> apply(String tripid) throws Exception {
                        return RxFirebaseDatabase.data(mDatabaseReferenceProvider.getTripNodeForTripId(tripid));
                    }
                })
                .map(new Function<DataSnapshot, TripData>() {
                    @Override
                    public TripData apply(DataSnapshot dataSnapshot) throws Exception {
                        return dataSnapshot.getValue(TripData.class);
                    }
                })
                .toList();

    }

    @Override
    public Single<User> getUserDetails(String userId) {
        // Only null is rejected, and no login check is made. For a missing node, getValue returns
        // null, which RxJava 2's map turns into an error.
        if (userId == null) {
            return Single.error(new Throwable("wrong user id"));
        }

        return RxFirebaseDatabase.data(mDatabaseReferenceProvider.getUserNodeForId(userId))
                .map(new Function<DataSnapshot, User>() {
                    @Override
                    public User apply(DataSnapshot dataSnapshot) throws Exception {
                        return dataSnapshot.getValue(User.class);
                    }
                });

    }

    @Override
    public Single<List<Companion>> getListOfCompanions(ArrayList<TripInvite> companionsList) {

        //for each entry in the companionsList , get the user details

        return Observable.fromIterable(companionsList)
                .map(new Function<TripInvite, Companion>() {
                    @Override
                    public Companion apply(TripInvite tripInvite) throws Exception {
                        return new Companion(tripInvite);
                    }
                })
                .flatMap(new Function<Companion, ObservableSource<User>>() {
                    @Override
                    public ObservableSource<User> apply(Companion companion) throws Exception {
                        return getUserDetails(companion.getTripInvite().getUserId()).toObservable();
                    }
                }, new BiFunction<Companion, User, Companion>() {
                    @Override
                    public Companion apply(Companion companion, User user) throws Exception {
                        companion.setUser(user);
                        return companion;
                    }
                })
                .toList();
    }

    @Override
    public Completable updateInviteStatusForUser(String userIdOfFriendRequest, String tripId) {

        // The child name matches the property Firebase maps from TripInvite's isInviteAccepted, so
        // only that flag changes to true while the stored message and user id stay.
        // checkIfInviteAccepted and getListOfCompanions then see the invite as accepted.
        return RxFirebaseDatabase
                .setValue(mDatabaseReferenceProvider.getCompanionsNodeForATripForAParticularUser(tripId, userIdOfFriendRequest)
                        .child("inviteAccepted"), true);
    }

    @Override
    public Completable logoutFromApp() {
        // fromAction defers signOut until subscription, so calling this method without subscribing
        // doesn't sign out.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                mFirebaseAuth.signOut();
            }
        });
    }

    @Override
    public Completable updateUserData(User userdata) {
        // Writes the whole object to the node keyed by its own id, unlike updateUser, which first
        // copies hosted trips from the stored record.
        return RxFirebaseDatabase.setValue(mDatabaseReferenceProvider.getUserNodeForId(userdata.getmUserId()), userdata);
    }


}
