/*
 * Groups the sign-in payload for each provider as a static nested class under an outer class that
 * cannot be instantiated. Each holder's fields are set once in its constructor and are never
 * changed afterwards.
 */
package com.android.roam.travelapp.data.network.model.login;

/**
 * Holders for the data each sign-in method sends.
 */
public class LoginRequest {

    private LoginRequest() {
    }

    /**
     * Holds email and password credentials, which its getters return exactly as they were passed
     * in.
     */
    public static class ServerLoginRequest {

        private String email;
        private String password;

        public ServerLoginRequest(String email, String password) {
            this.email = email;
            this.password = password;
        }

        public String getEmail() {
            return email;
        }

        public String getPassword() {
            return password;
        }
    }

    public static class GoogleLoginRequest {

        private String googleAccountId;
        private String idToken;

        /**
         * The order matters because both arguments are Strings: the account id comes first and the
         * id token second.
         */
        public GoogleLoginRequest(String googleAccountId, String idToken) {
            this.googleAccountId = googleAccountId;
            this.idToken = idToken;
        }

        /**
         * The Google account's id token, the second constructor argument.
         */
        public String getIdToken() {
            return idToken;
        }
    }

    public static class FacebookLoginRequest {
    }
}
