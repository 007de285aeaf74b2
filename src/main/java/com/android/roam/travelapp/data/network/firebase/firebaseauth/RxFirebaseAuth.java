/*
 * Static helpers that turn Firebase Auth sign-in and sign-up calls into RxJava Singles. Each one
 * passes its arguments to an on-subscribe object given to Single.create, and that object does the
 * work for every subscriber.
 */
package com.android.roam.travelapp.data.network.firebase.firebaseauth;

import com.android.roam.travelapp.data.network.model.login.LoginResponse;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Single;

/**
 * Firebase Auth calls as Singles. Each call starts on subscribe.
 */
public class RxFirebaseAuth {

    /**
     * Private, so the class is used only through its static methods.
     */
    private RxFirebaseAuth() {
    }

    public static Single<LoginResponse> signInWithEmailAndPassword(FirebaseAuth firebaseAuth, String email, String password) {
        return Single.create(new SignInWithEmailAndPasswordOnSubscribe(firebaseAuth, email, password));
    }

    /**
     * Takes an already-built provider credential instead of an email and password, and emits the
     * same LoginResponse type as the email sign-in.
     */
    public static Single<LoginResponse> signInWithCredential(FirebaseAuth firebaseAuth, AuthCredential credential) {
        return Single.create(new SignInWithCredentialOnSubscribe(firebaseAuth, credential));
    }

    /**
     * Emits the new account's uid.
     */
    public static Single<String> createUserWithEmailAndPassword(FirebaseAuth firebaseAuth, String email, String password) {
        return Single.create(new CreateUserWithEmailAndPasswordOnSubscribe(firebaseAuth, email, password));
    }
}
