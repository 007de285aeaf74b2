/*
 * Presenter contract for the splash screen, bound to a SplashMvpView and SplashMvpInteractor pair.
 */
package com.android.roam.travelapp.ui.splash;

import com.android.roam.travelapp.ui.base.MvpPresenter;

public interface SplashMvpPresenter<V extends  SplashMvpView, I extends SplashMvpInteractor> extends
        MvpPresenter<V, I> {

     void isUserLoggedIn();
}
