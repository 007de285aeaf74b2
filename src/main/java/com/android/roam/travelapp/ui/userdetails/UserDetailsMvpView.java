/*
 * Callbacks the presenter uses to report follow state to the screen and to show or hide its follow
 * button.
 */
package com.android.roam.travelapp.ui.userdetails;

import com.android.roam.travelapp.ui.base.MvpView;

public interface UserDetailsMvpView extends MvpView {

    void followUserSuccessFull();

    void followUserFailure();

    void userAlreadyFollowing();

    void userNotFollowing();

    void disableFollowButton();

    void enableFollowButton();
}
