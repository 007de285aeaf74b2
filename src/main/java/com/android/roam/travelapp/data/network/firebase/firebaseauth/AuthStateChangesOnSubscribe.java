/*
 * Exposes Firebase authentication state changes as an RxJava Observable of FirebaseAuth. Each
 * subscription registers its own listener and forwards every state change while the subscriber is
 * attached. The listener is removed when the subscription is disposed. The stream only emits
 * values, since subscribe calls neither onComplete nor onError.
 */
package com.android.roam.travelapp.data.network.firebase.firebaseauth;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;

public class AuthStateChangesOnSubscribe implements ObservableOnSubscribe<FirebaseAuth> {

    private FirebaseAuth firebaseAuth;

    public AuthStateChangesOnSubscribe(FirebaseAuth auth) {
        this.firebaseAuth = auth;
    }

    @Override
    public void subscribe( @NonNull final ObservableEmitter<FirebaseAuth> emitter) throws Exception {
        FirebaseAuth.AuthStateListener authStateListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(@android.support.annotation.NonNull FirebaseAuth firebaseAuth) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(firebaseAuth);
                }
            }
        };
        firebaseAuth.addAuthStateListener(authStateListener);
        // Without this disposable the listener would stay registered on the FirebaseAuth instance
        // after unsubscribing, keeping the emitter reachable.
        emitter.setDisposable(Disposables.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                firebaseAuth.removeAuthStateListener(authStateListener);
            }
        }));
    }
}
