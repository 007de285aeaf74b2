/*
 * Requests from MainActivity: check login and first start on resume, and log out once the logout
 * dialog is confirmed.
 */
package com.android.roam.travelapp.ui.main;

import com.android.roam.travelapp.ui.base.MvpPresenter;

public interface MainMvpPresenter<V extends MainMvpView,I extends MainMvpInteractor>
        extends MvpPresenter<V,I> {
    void checkIfUserIsLoggedIn();
    void logoutFromApp();
    void checkAppStart();
}
