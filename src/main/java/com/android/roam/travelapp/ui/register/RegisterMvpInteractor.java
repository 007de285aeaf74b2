/*
 * Contract for the registration data work. Creating the account yields a Single of String, while
 * saving the profile and uploading the picture only signal completion or failure.
 */
package com.android.roam.travelapp.ui.register;

import com.android.roam.travelapp.ui.base.MvpInteractor;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface RegisterMvpInteractor extends MvpInteractor {

    Single<String> createUserWithEmailAndPassword(String email, String password);

    Completable saveUserToFirebaseDatabase(String username, String aboutUser, String userid);

    Completable uploadUserProfilePic(String profilePicPath, String userId);

}
