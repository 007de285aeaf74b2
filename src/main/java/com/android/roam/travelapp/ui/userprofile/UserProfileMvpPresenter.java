/*
 * Presenter contract for the own-profile screen, with a single call that starts loading the
 * profile.
 */
package com.android.roam.travelapp.ui.userprofile;

import com.android.roam.travelapp.ui.base.MvpPresenter;

public interface UserProfileMvpPresenter<V extends UserProfileMvpView, I extends UserProfileMvpInteractor> extends MvpPresenter<V, I> {
    void getUserProfileData();
}
