/*
 * Declares the two save operations the add-trip presenter can request, each reporting completion
 * or failure through a Completable.
 */
package com.android.roam.travelapp.ui.addtrip;

import com.android.roam.travelapp.ui.base.MvpInteractor;

import io.reactivex.Completable;

public interface AddTripMvpInteractor extends MvpInteractor {

    Completable addTrips(TripData tripData);

    Completable addUserTrips(TripData tripData);
}
