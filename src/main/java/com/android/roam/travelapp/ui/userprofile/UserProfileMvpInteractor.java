/*
 * Data-layer contract for the own-profile screen, returning the signed-in user's profile as a
 * Single.
 */
package com.android.roam.travelapp.ui.userprofile;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.base.MvpInteractor;

import io.reactivex.Single;

public interface UserProfileMvpInteractor extends MvpInteractor {
    Single<User> getUserProfileDetails();
}
