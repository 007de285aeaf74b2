/*
 * Presenter contract for the add-trip screen, with one call that saves the trip and one that saves
 * the user's trip data.
 */
package com.android.roam.travelapp.ui.addtrip;

import com.android.roam.travelapp.ui.base.MvpPresenter;

public interface AddTripMvpPresenter<V extends AddTripMvpView, I extends AddTripMvpInteractor> extends MvpPresenter<V, I>{

    void saveTripData(TripData tripData);

    void saveUserTripData(TripData tripData);
}
