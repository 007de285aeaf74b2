/*
 * Carries the fields of a trip being created: name, type tags, dates, destinations as a
 * string-to-string map, description, id, companions keyed to TripInvite, creation time and host
 * user id. Every field is a plain reference with a getter and setter, and no values are checked.
 * Setters keep the collection objects they are given, so the caller's later changes to a list or
 * map show up here. Serializable allows the object to be put into a Bundle or Intent extra.
 */
package com.android.roam.travelapp.ui.addtrip;

import com.android.roam.travelapp.data.network.model.trips.TripInvite;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is the POJO for trip data which aids in creating a new trip.
 */

public class TripData implements Serializable {
    private String tripName;

    private List<String> tripType;

    private List<String> listOfDates;

    private Map<String, String> listOfDestinations;

    private String mAboutTrip;

    private String mTripId;

    /**
     * This is declared as HashMap rather than Map, so callers must pass a HashMap, and the field
     * keeps a serialisable concrete type.
     */
    private HashMap<String,TripInvite> companions;

    private String createdAt;

    private String mHostUserId;

    public String getmHostUserId() {
        return mHostUserId;
    }

    public void setmHostUserId(String mHostUserId) {
        this.mHostUserId = mHostUserId;
    }

    public String getTripName() {
        return tripName;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public List<String> getTripType() {
        return tripType;
    }

    public void setTripType(List<String> tripType) {
        this.tripType = tripType;
    }

    public List<String> getListOfDates() {
        return listOfDates;
    }

    public void setListOfDates(List<String> listOfDates) {
        this.listOfDates = listOfDates;
    }

    public Map<String,String> getListOfDestinations() {
        return listOfDestinations;
    }

    public void setListOfDestinations(Map<String,String> listOfDestinations) {
        this.listOfDestinations = listOfDestinations;
    }

    /**
     * Leaves mTripId, companions, createdAt and mHostUserId null; these must be filled through
     * their setters.
     */
    public TripData(String mAboutTrip, String tripName, List<String> tripType, List<String> listOfDates,
                    Map<String,String> listOfDestinations) {
        this.mAboutTrip=mAboutTrip;
        this.tripName = tripName;
        this.tripType = tripType;
        this.listOfDates = listOfDates;
        this.listOfDestinations = listOfDestinations;
    }



    /**
     * Leaves every field null, for callers that fill the object only through setters.
     */
    public TripData() {

    }


    public String getmAboutTrip() {
        return mAboutTrip;
    }

    public void setmAboutTrip(String mAboutTrip) {
        this.mAboutTrip = mAboutTrip;
    }

    public String getmTripId() {
        return mTripId;
    }

    public void setmTripId(String mTripId) {
        this.mTripId = mTripId;
    }

    public HashMap<String, TripInvite> getCompanions() {
        return companions;
    }

    public void setCompanions(HashMap<String, TripInvite> companions) {
        this.companions = companions;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
