/*
 * Interactor contract for the splash screen, adding only the logged-in check on top of
 * MvpInteractor.
 */
package com.android.roam.travelapp.ui.splash;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.base.MvpInteractor;

import io.reactivex.Single;

public interface SplashMvpInteractor extends MvpInteractor{

    Single<User> isUserLoggedIn();
}
