/*
 * Declares the four follow-related backend calls, each returned as an RxJava Completable that
 * either completes or errors, with no value.
 */
package com.android.roam.travelapp.ui.userdetails;

import com.android.roam.travelapp.ui.base.MvpInteractor;

import io.reactivex.Completable;

public interface UserDetailsMvpInteractor extends MvpInteractor {

    Completable followUser(String otherUserId);

    Completable unfollowUser(String otherUserId);

    Completable checkIfUserAlreadyFollowing(String otherUserId);

    Completable checkIfSameUser(String otherUserId);
}
