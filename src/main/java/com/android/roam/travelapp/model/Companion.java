/*
 * Pairs a TripInvite with the User it concerns and an optional DataSnapshot. Both constructors
 * take the invite, while the user and the snapshot may be filled in later through the setters.
 */
package com.android.roam.travelapp.model;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.network.model.trips.TripInvite;
import com.google.firebase.database.DataSnapshot;

public class Companion {
    /**
     * Neither constructor sets this snapshot, so it stays null until setDataSnapshot is called.
     */
    private DataSnapshot dataSnapshot;
    private TripInvite tripInvite;

    private User user ;

    public Companion(TripInvite tripInvite, User user) {
        this.tripInvite = tripInvite;
        this.user = user;
    }

    /**
     * Leaves user null, so callers of getUser must expect null until setUser runs.
     */
    public Companion(TripInvite tripInvite) {
        this.tripInvite = tripInvite;
    }



    public TripInvite getTripInvite() {
        return tripInvite;
    }

    public void setTripInvite(TripInvite tripInvite) {
        this.tripInvite = tripInvite;
    }

    public DataSnapshot getDataSnapshot() {
        return dataSnapshot;
    }

    public void setDataSnapshot(DataSnapshot dataSnapshot) {
        this.dataSnapshot = dataSnapshot;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
