// Stand-in for Firebase Realtime Database's DatabaseException: thrown for values that cannot be mapped, and made by DatabaseError.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    DatabaseException(String message) {
        super(message);
    }
}
