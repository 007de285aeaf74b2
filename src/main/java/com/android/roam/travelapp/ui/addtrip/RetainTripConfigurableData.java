/*
 * Holds a TripData and a current step index as a plain mutable pair with no logic; they stay null
 * and zero until set.
 */
package com.android.roam.travelapp.ui.addtrip;

public class RetainTripConfigurableData {
    private TripData tripData;

    private int mCurrentStepPosition;

    public TripData getTripData() {
        return tripData;
    }

    public void setTripData(TripData tripData) {
        this.tripData = tripData;
    }

    public int getmCurrentStepPosition() {
        return mCurrentStepPosition;
    }

    public void setmCurrentStepPosition(int mCurrentStepPosition) {
        this.mCurrentStepPosition = mCurrentStepPosition;
    }
}
