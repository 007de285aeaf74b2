/*
 * Data holder for a user's profile fields, device token and hosted-trip map. Firebase reads and
 * writes it through its bean accessors, and Serializable lets it travel between Android
 * components. Because equals and hashCode look only at the id, a user loaded fresh from the
 * database matches a cached copy with the same id even when other fields differ.
 */
package com.android.roam.travelapp.data.network.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A user as stored at users/{uid}. The getter names are the database keys (mUsername,
 * mProfilePicPath, deviceToken, hostedTrips...), so renaming one moves the stored value.
 * Two users are equal when their ids are.
 */
public class User implements Serializable {

    private String mUsername;
    private String mUserId;
    private String mAboutUser;
    private String mProfilePicPath;
    private String deviceToken;
    private HashMap<String, String> hostedTrips;
    private String birthDate;
    /**
     * A primitive field, so it reads 0 when the stored record has no gender value.
     */
    private int gender;

    /**
     * Firebase needs a no-argument constructor to build a User from a snapshot.
     */
    public User() {
    }

    /**
     * Leaves mProfilePicPath, hostedTrips and birthDate null, and gender at 0.
     */
    public User(String username, String userId, String aboutUser, String deviceToken) {
        this.mUsername = username;
        this.mUserId = userId;
        this.mAboutUser = aboutUser;
        this.deviceToken = deviceToken;
    }

    public String getmUsername() {
        return mUsername;
    }

    public void setmUsername(String mUsername) {
        this.mUsername = mUsername;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public String getmAboutUser() {
        return mAboutUser;
    }

    public void setmAboutUser(String mAboutUser) {
        this.mAboutUser = mAboutUser;
    }

    public String getmProfilePicPath() {
        return mProfilePicPath;
    }

    public void setmProfilePicPath(String mProfilePicPath) {
        this.mProfilePicPath = mProfilePicPath;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     * Push key to trip id, as written under users/{uid}/hostedTrips.
     */
    public HashMap<String, String> getHostedTrips() {
        return hostedTrips;
    }

    public void setHostedTrips(HashMap<String, String> hostedTrips) {
        this.hostedTrips = hostedTrips;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        // Two users with null ids are equal, and a null id never equals a non-null one.
        return mUserId != null ? mUserId.equals(user.mUserId) : user.mUserId == null;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which stays consistent with equals treating all null-id users as
        // the same user.
        return mUserId != null ? mUserId.hashCode() : 0;
    }
}
