package com.android.roam.travelapp.ui.userprofile;

import android.util.Log;

import com.android.roam.travelapp.data.network.firebase.DatabaseReferenceProvider;
import com.android.roam.travelapp.data.network.firebase.firebasedatabase.RxFirebaseDatabase;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Writes the friend request, accept and follow records through references from the
 * DatabaseReferenceProvider. Every write is subscribed and left to finish on its own, so each
 * method returns before any write completes.
 */
public class FriendsSystem {

    private static final String TAG = "FriendsSystem";
    private DatabaseReferenceProvider databaseReferenceProvider;

    public FriendsSystem(DatabaseReferenceProvider databaseReferenceProvider) {
        this.databaseReferenceProvider = databaseReferenceProvider;
    }

    /**
     * Records a request on both sides: the current user id goes to the friend's incoming node, and
     * the friend id goes to the current user's outgoing node. The two writes are subscribed
     * separately and neither waits for the other.
     */
    public void sendFriendRequest(String currentUserId, String friendsId) {

        // Update the inocming node for the friend to attach our user id
        RxFirebaseDatabase.setValue(databaseReferenceProvider.getUserIncomingFriendsRequests(friendsId)
                .child(currentUserId), currentUserId).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Log.d(TAG, "Subscribed for user incoming friends request for fiirst time" + d.isDisposed());
            }

            @Override
            public void onComplete() {
                Log.i(TAG, "Succesfully sent an invite to friend");
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });

        // Update the outgoing node of our current user to attach the user id
         RxFirebaseDatabase.setValue(databaseReferenceProvider.getUserOutgoingFriendsRequests(currentUserId)
                .child(friendsId), friendsId).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Log.d(TAG, "Subscribed for user outgoing friends request for fiirst time" + d.isDisposed());
            }

            @Override
            public void onComplete() {
                Log.i(TAG, "Succesfully sent an invite to friend");
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });
    }

     /*
    When user clicks on the accept button,
    Remove from the incoming node
    Add to the friends node of the current user
    Remove from the outgoing node of sender node
     */
    public void acceptFriendRequest(String currentUserId, String sendersUserId) {

        // Remove from receivers incoming node
        RxFirebaseDatabase.removeValue(databaseReferenceProvider.getUserIncomingFriendsRequests(currentUserId)
                .child(sendersUserId)).subscribe(new CompletableObserver() {
            // Removes only the sender's child under the current user's incoming node, so other
            // pending requests stay in place.
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onComplete() {
                Log.i(TAG, "Successfully removed from the incoming request node");
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });

        // Attach the senders id to the current users friends list
        RxFirebaseDatabase.setValue(databaseReferenceProvider.getUserFriendLists(currentUserId)
                .child(sendersUserId), sendersUserId).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onComplete() {
                Log.i(TAG, "Successfully added to friends list");
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });


        // Remove from senders outgoing friends request node
        RxFirebaseDatabase.removeValue(databaseReferenceProvider.getUserOutgoingFriendsRequests(sendersUserId)
                .child(currentUserId)).subscribe(new CompletableObserver() {
            // The three operations in this method are subscribed one after another, but none waits
            // for another's result. The order in the block comment above is therefore not
            // guaranteed at the server.
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onComplete() {
                Log.i(TAG, "Successfully removed from the outgoing request friends node");
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });
    }

    /*
    When you follow a friend, attach the friend id to the following node
    Attach the current user id or his id to the friends followers node
     */
    public void followFriend(String currentUserID, String friendsId) {

        // get the child under the following node of our current user and push the friends id
        // Then add to the current users following node.
        String key = databaseReferenceProvider.getFollowingNodeForId(currentUserID).push().getKey();

        // push() makes a fresh child key on the client, so each follow adds a new entry rather
        // than replacing one. Following the same friend twice stores two entries.
        RxFirebaseDatabase.setValue(databaseReferenceProvider.getFollowingNodeForId(currentUserID)
        .child(key), friendsId).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onComplete() {
                Log.i(TAG, "Successfully following the frind");
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });


        //User friends node to attach to friends followers
        key = databaseReferenceProvider.getFollowersNodeForId(friendsId).push().getKey();

        // The friend's followers node uses the same push-key pattern. Its child count, which the
        // profile screen shows, counts each follow call.
        RxFirebaseDatabase.setValue(databaseReferenceProvider.getFollowersNodeForId(friendsId)
                .child(key), currentUserID).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onComplete() {
                Log.i(TAG, "Successfully following the frind");
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });
    }
}
