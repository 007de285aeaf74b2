/*
 * Presenter contract with one action, loading the current user's trips for the attached view.
 */
package com.android.roam.travelapp.ui.usertrips;

import com.android.roam.travelapp.ui.base.MvpPresenter;

public interface UserTripMvpPresenter<V extends UserTripMvpView, I extends UserTripMvpInteractor> extends MvpPresenter<V, I> {
    void getCurrentUserTrips();
}
