/*
 * Data operations the edit profile presenter needs; each returns a Completable that only signals
 * completion or error.
 */
package com.android.roam.travelapp.ui.editprofile;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.base.MvpInteractor;

import io.reactivex.Completable;

public interface EditProfileMvpInteractor extends MvpInteractor {
    Completable uploadUserProfilePic(String profilePic, String userId);

    Completable updateUserData(User userdata);
}
