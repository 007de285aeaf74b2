// Stand-in for Firebase Authentication's GoogleAuthProvider: wraps a Google sign-in's tokens as an AuthCredential.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken, accessToken);
    }
}
