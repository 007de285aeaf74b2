/*
 * Turns a single write of a User object into an RxJava Completable. subscribe starts setValue on
 * the reference given to the constructor. The emitter completes when the write task succeeds, or
 * errors with the task's exception when it fails.
 */
package com.android.roam.travelapp.data.network.firebase;

import android.support.annotation.NonNull;

import com.android.roam.travelapp.data.network.model.User;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public class SaveUserToDatabaseOnSubscribe implements CompletableOnSubscribe {

    private User mUser;
    private DatabaseReferenceProvider mDatabaseReferenceProvider;
    private DatabaseReference mDatabaseReference;

    public SaveUserToDatabaseOnSubscribe(User user, DatabaseReferenceProvider databaseReferenceProvider, DatabaseReference databaseReference) {
        mUser = user;
        mDatabaseReferenceProvider = databaseReferenceProvider;
        mDatabaseReference = databaseReference;
    }

    @Override
    public void subscribe(final CompletableEmitter emitter) throws Exception {
        OnCompleteListener onCompleteListener = new OnCompleteListener() {
            @Override
            public void onComplete(@NonNull Task task) {
                // Results that arrive after the subscriber has disposed are dropped, but the write
                // itself is not cancelled.
                if (!emitter.isDisposed()) {
                    if (!task.isSuccessful()) {
                        emitter.onError(task.getException());
                    } else {
                        emitter.onComplete();
                    }
                }
            }
        };
        // setValue replaces whatever is stored at this reference with the serialized User.
        mDatabaseReference.setValue(mUser).addOnCompleteListener(onCompleteListener);
    }
}
