// Stand-in for Firebase Authentication's FirebaseAuthUserCollisionException: an account already exists for the email.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {

    public FirebaseAuthUserCollisionException(String code, String message) {
        super(code, message);
    }
}
