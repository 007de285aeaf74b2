/*
 * Data operations for the main screen: a Single for the logged-in user's profile and a Completable
 * for logout.
 */
package com.android.roam.travelapp.ui.main;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.base.MvpInteractor;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface MainMvpInteractor extends MvpInteractor {
    Single<User> isUserLoggedIn();
    Completable logoutFromApp();
}
