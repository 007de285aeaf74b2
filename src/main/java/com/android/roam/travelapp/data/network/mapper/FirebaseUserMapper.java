/*
 * Converts a Firebase user into the app's LoginResponse, copying the uid, the display name and the
 * photo URL as a string.
 */
package com.android.roam.travelapp.data.network.mapper;

import android.net.Uri;

import com.android.roam.travelapp.data.network.model.login.LoginResponse;
import com.google.firebase.auth.FirebaseUser;

/**
 * Maps a signed-in FirebaseUser to a LoginResponse. Never returns null.
 */
public class FirebaseUserMapper {

    private FirebaseUserMapper() {
    }

    public static LoginResponse convertFirebaseUserToLoginResponse(FirebaseUser firebaseUser) {
        // With no user, the result is a response whose three fields are all null.
        if (firebaseUser == null) {
            return new LoginResponse(null, null, null);
        }
        // An account without a photo returns a null Uri, which is stored as a null URL string.
        Uri photoUrl = firebaseUser.getPhotoUrl();
        return new LoginResponse(firebaseUser.getUid(), firebaseUser.getDisplayName(),
                photoUrl != null ? photoUrl.toString() : null);
    }
}
