package com.android.roam.travelapp.utils;

public final class AppConstants {

    /**
     * How the cached user signed in.
     */
    public enum LoggedInMode {
        LOGGED_IN_MODE_SERVER
    }

    private AppConstants() {
    }
}
