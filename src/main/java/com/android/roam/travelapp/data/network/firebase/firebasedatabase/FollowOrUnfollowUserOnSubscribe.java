/*
 * Completable source that writes one boolean to two places. It stores the value under the other
 * user's id in the current user's following node, and under the current user's id in the other
 * user's followers node. Both writes start at once and report through two listeners that share a
 * countdown. The Completable therefore completes only after both callbacks report success.
 */
package com.android.roam.travelapp.data.network.firebase.firebasedatabase;

import android.support.annotation.NonNull;

import com.android.roam.travelapp.data.network.firebase.DatabaseReferenceProvider;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.concurrent.atomic.AtomicInteger;

public class FollowOrUnfollowUserOnSubscribe implements CompletableOnSubscribe {

    private DatabaseReferenceProvider mDatabaseReferenceProvider;
    private String mCurrentUserId;
    private String mOtherUserId;
    /**
     * This boolean is stored unchanged at both child keys.
     */
    private boolean mIsFollowing;

    public FollowOrUnfollowUserOnSubscribe(DatabaseReferenceProvider databaseReferenceProvider,
                                           String currentUserId, String otherUserId, boolean following) {
        this.mDatabaseReferenceProvider = databaseReferenceProvider;
        this.mCurrentUserId = currentUserId;
        this.mOtherUserId = otherUserId;
        this.mIsFollowing = following;
    }

    @Override public void subscribe(final CompletableEmitter emitter) throws Exception {

        DatabaseReference currentUserFollowingList = mDatabaseReferenceProvider.getFollowingNodeForId(mCurrentUserId);
        DatabaseReference theOtherUserFollowersList = mDatabaseReferenceProvider.getFollowersNodeForId(mOtherUserId);

        // Both listeners share this counter, and the atomic decrement means whichever success
        // arrives second sees 0. Traced: it goes from 2 to 1 after the first success, then from 1
        // to 0 after the second, which completes.
        final AtomicInteger writesLeft = new AtomicInteger(2);

        //follow or unfollow
        final OnCompleteListener followingListener = new OnCompleteListener() {
            @Override public void onComplete(@NonNull Task task) {
                // A failed write does not decrement the counter, so after any failure it never
                // reaches 0 and completion is not signalled.
                if (!task.isSuccessful()) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(task.getException());
                    }
                } else if (writesLeft.decrementAndGet() == 0) {
                    emitter.onComplete();
                }
            }
        };
        currentUserFollowingList.child(mOtherUserId).setValue(mIsFollowing).addOnCompleteListener(followingListener);

        // Completion is signalled once both writes have succeeded; the first failure is signalled
        // as the error.
        final OnCompleteListener followersListener = new OnCompleteListener() {
            @Override public void onComplete(@NonNull Task task) {

                if (!task.isSuccessful()) {
                    if (!emitter.isDisposed())
                        emitter.onError(task.getException());
                } else if (writesLeft.decrementAndGet() == 0)
                    emitter.onComplete();
            }
        };
        // This write starts without waiting for the following write, so the two callbacks may
        // arrive in either order.
        theOtherUserFollowersList.child(mCurrentUserId).setValue(mIsFollowing).addOnCompleteListener(followersListener);
    }
}
