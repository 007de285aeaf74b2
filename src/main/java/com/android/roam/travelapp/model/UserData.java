/*
 * Holds a display name and a profile image URL string. The setters setName and setProfilePhotoUri
 * write the fields that getDisplayName and getProfileImageUrl read.
 */
package com.android.roam.travelapp.model;

import android.net.Uri;

public class UserData {

    public UserData(String name, Uri profilePhotoUri) {
        this.displayName = name;
        // The check avoids calling toString on a null Uri, which would throw; in that case
        // profileImageUrl stays null.
        if (profilePhotoUri != null) this.profileImageUrl = profilePhotoUri.toString();

    }

    private String displayName, profileImageUrl;

    /**
     * Leaves both fields null.
     */
    public UserData() {
    }

    public UserData(String name, String profilePhotoUri) {
        this.displayName = name;
        if (profilePhotoUri != null) this.profileImageUrl = profilePhotoUri;
    }

    public void setName(String name) {
        this.displayName = name;
    }

    public void setProfilePhotoUri(String profilePhotoUri) {
        this.profileImageUrl = profilePhotoUri;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }
}
