/*
 * Bundles a TripData with a User into one Serializable object, with plain getters and setters and
 * no checks.
 */
package com.android.roam.travelapp.model;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.addtrip.TripData;

import java.io.Serializable;

/**
 * Java serialization succeeds only if TripData and User are serializable too; otherwise writing
 * throws NotSerializableException.
 */
public class TripDetails implements Serializable {

    private TripData tripData;
    private User user;

    public TripDetails(TripData tripData, User user) {
        this.tripData = tripData;
        this.user = user;
    }

    public TripData getTripData() {
        return tripData;
    }

    public void setTripData(TripData tripData) {
        this.tripData = tripData;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
