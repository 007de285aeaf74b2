/*
 * Splash view contract: the two screens the splash can route to.
 */
package com.android.roam.travelapp.ui.splash;

import com.android.roam.travelapp.ui.base.MvpView;

public interface SplashMvpView extends MvpView {

    void openLoginActivity();

    void openMainActivity();

}
