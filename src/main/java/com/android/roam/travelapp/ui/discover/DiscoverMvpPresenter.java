/*
 * Presenter contract for the Discover screen, with one call that starts loading trips.
 */
package com.android.roam.travelapp.ui.discover;

import com.android.roam.travelapp.ui.base.MvpPresenter;

public interface DiscoverMvpPresenter<V extends DiscoverMvpView, I extends DiscoverMvpInteractor> extends MvpPresenter<V,I> {
    void getAllTrips();
}
