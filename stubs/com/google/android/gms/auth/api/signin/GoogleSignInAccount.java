// Stands in for Google Play services' GoogleSignInAccount: the account picked in
// SignInStandInActivity.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String id;
    private final String idToken;
    private final String email;

    GoogleSignInAccount(String id, String idToken, String email) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    /** Null unless the options asked for an ID token. */
    public String getIdToken() {
        return idToken;
    }

    /** Null unless the options asked for the email. */
    public String getEmail() {
        return email;
    }
}
