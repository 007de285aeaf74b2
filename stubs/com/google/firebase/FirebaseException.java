// Stand-in for Firebase's FirebaseException: the base of the auth and storage stand-ins' failures.
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
