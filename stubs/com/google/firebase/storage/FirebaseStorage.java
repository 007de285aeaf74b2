// Stand-in for Firebase Storage's FirebaseStorage (a server): files are kept in this app's own files,
// under <filesDir>/firebase-storage/<path> (see StorageReference). It holds no state of its own.
package com.google.firebase.storage;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
