/*
 * Result of a successful sign-in. The id, name and picture URL are fixed when the object is built,
 * and only deviceToken can change later, staying null until setDeviceToken runs.
 */
package com.android.roam.travelapp.data.network.model.login;

/**
 * The signed-in user's details. The device token is not known at sign-in; the caller sets it.
 */
public class LoginResponse {

    private String userId;
    private String userName;
    /**
     * Stored as a string, and null when FirebaseUserMapper built this from an account with no
     * photo.
     */
    private String mProfilePicUrl;
    private String deviceToken;

    public LoginResponse(String userId, String userName, String profilePicUrl) {
        this.userId = userId;
        this.userName = userName;
        this.mProfilePicUrl = profilePicUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getmProfilePicUrl() {
        return mProfilePicUrl;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
