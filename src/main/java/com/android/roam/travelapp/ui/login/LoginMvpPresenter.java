/*
 * Actions the login view hands to its presenter, one per login route, typed by the view and the
 * interactor the presenter drives.
 */
package com.android.roam.travelapp.ui.login;

import com.android.roam.travelapp.ui.base.MvpPresenter;
import com.android.roam.travelapp.ui.base.MvpView;

public interface LoginMvpPresenter<VIEW extends MvpView, INTERACTOR extends LoginMvpInteractor> extends MvpPresenter<VIEW,INTERACTOR> {

    void onServerLoginClick(String email, String password);

    void onFacebookLoginClick();

    void onGoogleLoginClick(String googleAccntId, String accntToken);

}
