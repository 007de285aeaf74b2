/*
 * Reads the currently signed-in Firebase user synchronously and exposes it as an RxJava Maybe. It
 * emits the user when one is signed in, and completes empty when getCurrentUser returns null.
 */
package com.android.roam.travelapp.data.network.firebase.firebaseauth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.annotations.NonNull;

class GetCurrentUserOnSubscribe implements MaybeOnSubscribe<FirebaseUser> {

    private FirebaseAuth instance;

    public GetCurrentUserOnSubscribe(FirebaseAuth instance) {
        this.instance = instance;
    }

    @Override
    public void subscribe(@NonNull MaybeEmitter<FirebaseUser> emitter) throws Exception {
        if (!emitter.isDisposed()) {
            FirebaseUser user = instance.getCurrentUser();
            if (user != null) {
                emitter.onSuccess(user);
            }
            // After onSuccess this call has no effect, because a Maybe accepts only one terminal
            // signal; it matters only when no user was found.
            emitter.onComplete();
        }
    }
}
