/*
 * Declares the follow actions and checks a view asks its presenter for; outcomes come back through
 * UserDetailsMvpView callbacks, not return values.
 */
package com.android.roam.travelapp.ui.userdetails;

import com.android.roam.travelapp.ui.base.MvpPresenter;

public interface UserDetailsMvpPresenter<V extends UserDetailsMvpView, I extends UserDetailsMvpInteractor> extends MvpPresenter<V, I> {

    void followUser(String otherUserId);

    void unfollowUser(String otherUserId);

    void checkIfAlreadyFollowing(String otherUserId);

    void checkIfSameUser(String otherUserId);


}
