/*
 * A mutable holder for a trip name and its list of trip-type labels. The constructor and setter
 * store the given list reference, so a caller's later changes to that list show through
 * getTripType.
 */
package com.android.roam.travelapp.ui.addtrip.steps.adapter;

import java.util.List;

public class TripDetails {
    private String mTripName;
    private List<String> tripType;

    public TripDetails(String mTripName, List<String> tripType) {
        this.mTripName = mTripName;
        this.tripType = tripType;
    }

    public String getmTripName() {
        return mTripName;
    }

    public void setmTripName(String mTripName) {
        this.mTripName = mTripName;
    }

    public List<String> getTripType() {
        return tripType;
    }

    public void setTripType(List<String> tripType) {
        this.tripType = tripType;
    }
}
