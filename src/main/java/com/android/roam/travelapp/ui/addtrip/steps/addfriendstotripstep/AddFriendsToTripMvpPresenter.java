/*
 * Presenter contract for the friend search, bound to add-friends view and interactor types, that
 * starts a search by username.
 */
package com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep;

import com.android.roam.travelapp.ui.base.MvpPresenter;

public interface AddFriendsToTripMvpPresenter<V extends AddFriendsToTripMvpView, I extends AddFriendsToTripMvpInteractor>
        extends MvpPresenter<V, I> {

    void searchListOfUsers(String username);
}
