/*
 * Signs the current Firebase user out synchronously and reports completion through an RxJava
 * Completable.
 */
package com.android.roam.travelapp.data.network.firebase.firebaseauth;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.annotations.NonNull;

class SignOutOnSubscribe implements CompletableOnSubscribe {

    private FirebaseAuth firebaseAuth;

    public SignOutOnSubscribe(FirebaseAuth instance) {
        this.firebaseAuth = instance;
    }

    @Override
    public void subscribe(@NonNull CompletableEmitter emitter) throws Exception {
        // If the subscriber has disposed before subscribe runs, both the sign-out and the
        // completion signal are skipped.
        if (!emitter.isDisposed()) {
            firebaseAuth.signOut();
            emitter.onComplete();
        }
    }
}
