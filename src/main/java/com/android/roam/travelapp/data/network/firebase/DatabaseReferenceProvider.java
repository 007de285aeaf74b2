/*
 * Builds Firebase Realtime Database references for the app's data tree, all hanging off the root
 * reference taken once in the constructor. User-scoped paths go through getUserNodeForId, trip
 * paths through getTripNodeForTripId, and the geo lookups through getGeoFireReference. Changing
 * one of those helpers or a key constant therefore moves every path built on it. The methods only
 * build references and do not read or write stored data.
 */
package com.android.roam.travelapp.data.network.firebase;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class DatabaseReferenceProvider {

    /**
     * These constants are the literal path segments stored in the database. Renaming one makes the
     * app look at a different location rather than moving existing data.
     */
    private static final String USER_NODE = "users";
    private static final String DISPLAY_NAME = "displayName";
    private static final String PROFILE_IMAGE_URL = "profileImageUrl";
    private static final String USER_ID = "userId";
    private static final String DEVICE_TOKEN_ID = "deviceToken";
    private static final String TRIPS = "trips";
    private static final String COMPANIONS = "companions";
    private static final String SERVER_KEY_NODE = "serverAPiKey";
    private static final String FRIEND_LIST = "friends";
    private static final String INVITES = "friendInvites";
    private static final String FRIEND_REQUESTS = "friendRequests";
    private static final String FOLLOWING = "following";
    private static final String FOLLOWERS = "followers";
    private static final String HOSTED_TRIPS = "hostedTrips";
    private static final String CONVERSATIONS_NODE = "conversations";
    private static final String TRIP_CONVERSATIONS_NODE = "tripConversations";
    private static final String USER_TRIPS = "users_trip";

    /**
     * Root of the default database instance; every reference below is derived from it.
     */
    private DatabaseReference firebaseDataReference;

    public DatabaseReferenceProvider() {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        this.firebaseDataReference = firebaseDatabase.getReference();
    }

    public DatabaseReference getUserNodeReference() {
        return firebaseDataReference.child(USER_NODE);
    }

    /**
     * Example: userId "u1" gives users/u1/displayName.
     */
    public DatabaseReference getUserNameNode(String userId) {
        return getUserNodeForId(userId).child(DISPLAY_NAME);
    }

    public DatabaseReference getUserImageNode(String userId) {
        return getUserNodeForId(userId).child(PROFILE_IMAGE_URL);
    }

    public DatabaseReference getUserIdNode(String userId) {
        return getUserNodeForId(userId).child(USER_ID);
    }

    /**
     * Every per-user path in this class starts here, as users/<userId>.
     */
    public DatabaseReference getUserNodeForId(String userId) {
        return getUserNodeReference().child(userId);
    }

    public DatabaseReference getDeviceTokenNodeForUserId(String userId) {
        return getUserNodeForId(userId).child(DEVICE_TOKEN_ID);
    }

    public DatabaseReference getTripNode() {
        return firebaseDataReference.child(TRIPS);
    }

    /**
     * Builds trips/<tripId> directly from the root rather than through getTripNode; both give the
     * same path.
     */
    public DatabaseReference getTripNodeForTripId(String tripId) {
        return firebaseDataReference.child(TRIPS).child(tripId);
    }

    public DatabaseReference getCompanionsNodeForATrip(String tripId) {
        return getTripNodeForTripId(tripId).child(COMPANIONS);
    }

    /**
     * Example: trip "t1" and user "u1" give trips/t1/companions/u1.
     */
    public DatabaseReference getCompanionsNodeForATripForAParticularUser(String tripId,
                                                                         String userId) {
        return getTripNodeForTripId(tripId).child(COMPANIONS).child(userId);
    }

    /**
     * The segment is users_trip, a top-level node separate from users.
     */
    public DatabaseReference getUserTripNode() {
        return firebaseDataReference.child(USER_TRIPS);
    }

    /**
     * push() creates a child reference with a newly generated, time-ordered unique key on the
     * client. Only the key string is returned, and nothing is written under it.
     */
    public String getKeyForNode(DatabaseReference node) {
        return node.push().getKey();
    }

    /**
     * Incoming requests live under friendRequests and outgoing ones under friendInvites, both
     * beneath the user's own node.
     */
    public DatabaseReference getUserIncomingFriendsRequests(String userId) {
        return getUserNodeForId(userId).child(FRIEND_REQUESTS);
    }

    public DatabaseReference getUserOutgoingFriendsRequests(String userId) {
        return getUserNodeForId(userId).child(INVITES);
    }

    public DatabaseReference getUserFriendLists(String userId) {
        return getUserNodeForId(userId).child(FRIEND_LIST);
    }

    public DatabaseReference getFollowingNodeForId(String uid) {
        return getUserNodeForId(uid).child(FOLLOWING);
    }

    public DatabaseReference getFollowersNodeForId(String uid) {
        return getUserNodeForId(uid).child(FOLLOWERS);
    }

    public DatabaseReference getHostedTripsNodeForId(String uid) {
        return getUserNodeForId(uid).child(HOSTED_TRIPS);
    }

    public DatabaseReference getServerKeyNode() {
        return firebaseDataReference.child(SERVER_KEY_NODE);
    }

    public DatabaseReference getConversationsNode() { return firebaseDataReference.child(CONVERSATIONS_NODE); }

    public DatabaseReference getConversationsNodeForId(String conversationId) {
        return firebaseDataReference.child(CONVERSATIONS_NODE).child(conversationId);
    }

    /**
     * The conversations segment appears both at the root and under each user, so this and
     * getConversationsNodeForId return different locations.
     */
    public DatabaseReference getUserConversationsNodeForId(String userId) {
        return getUserNodeForId(userId).child(CONVERSATIONS_NODE);
    }

    public DatabaseReference getTripConversationsNodeForTripId(String tripId) {
        return getTripNodeForTripId(tripId).child(TRIP_CONVERSATIONS_NODE);
    }

    private static final String GEOFIRE = "geoFire";

    public DatabaseReference getGeoFireReference() {
        return firebaseDataReference.child(GEOFIRE);
    }

    private static final String GEOFIRE_TRIP_HOSTED_LOCATION = "tripHostedLocation";

    public DatabaseReference getTripNodeGeoFireReference() {
        return getGeoFireReference().child(GEOFIRE_TRIP_HOSTED_LOCATION);
    }

    public DatabaseReference getTripNodeForTripIdGeoFireReference(String tripId) {
        return getTripNodeGeoFireReference().child(tripId);
    }

    private static final String GEO_HASH = "geoHash";

    /**
     * Example: tripId "t1" gives geoFire/tripHostedLocation/t1/geoHash.
     */
    public DatabaseReference getTripGeoHashNodeForTripId(String tripId) {
        return getTripNodeForTripIdGeoFireReference(tripId).child(GEO_HASH);
    }
}
