/*
 * Contract for the login screen, adding navigation to the main screen after a successful login.
 */
package com.android.roam.travelapp.ui.login;

import com.android.roam.travelapp.ui.base.MvpView;

public interface LoginMvpView extends MvpView{

    void openMainActivity();

}
