// Stand-in for Firebase Authentication's FirebaseAuthInvalidCredentialsException: a malformed email, a wrong password or an unusable credential.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {

    public FirebaseAuthInvalidCredentialsException(String code, String message) {
        super(code, message);
    }
}
