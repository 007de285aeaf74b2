/*
 * Presenter callbacks into MainActivity: open login, finish logout, show tutorial.
 */
package com.android.roam.travelapp.ui.main;

import com.android.roam.travelapp.ui.base.MvpView;

public interface MainMvpView extends MvpView {
    void openLoginActivity();
    void finishLogout();
    void showUserTutorial();
}
