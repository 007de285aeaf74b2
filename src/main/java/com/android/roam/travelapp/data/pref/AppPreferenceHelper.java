/*
 * Keeps the signed-in user's profile fields, the push device token and a first-launch flag in one
 * private SharedPreferences file, each under its own key. Every write uses apply(), so the
 * in-memory values change at once while the disk write happens in the background. The user keys
 * are written together by saveUserToCache and removed together by clearUserCache, while the device
 * token and the start flag each have their own setter.
 */
package com.android.roam.travelapp.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.di.ApplicationContext;
import com.android.roam.travelapp.utils.AppConstants;

import javax.inject.Inject;

/**
 * PreferenceHelper over the app's SharedPreferences file (the name ApplicationModule gives as
 * its PreferenceInfo).
 */
public class AppPreferenceHelper implements PreferenceHelper {

    /**
     * Reads look values up by these exact strings, so renaming the file or any key makes values
     * already stored on a device unreachable.
     */
    private static final String PREF_NAME = "travel_app_pref";
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_USER_ID = "PREF_KEY_USER_ID";
    private static final String PREF_KEY_LOGGED_IN_MODE = "PREF_KEY_LOGGED_IN_MODE";
    private static final String PREF_KEY_USER_NAME = "PREF_KEY_USER_NAME";
    private static final String PREF_KEY_USER_EMAIL = "PREF_KEY_USER_EMAIL";
    private static final String PREF_KEY_PROFILE_PIC_PATH = "PREF_KEY_PROFILE_PIC_PATH";
    private static final String PREF_KEY_DEVICE_TOKEN = "PREF_KEY_DEVICE_TOKEN";
    private static final String PREF_KEY_APP_START = "PREF_KEY_APP_START";

    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferenceHelper(@ApplicationContext Context context) {
        // MODE_PRIVATE limits the file to this app, and each helper opens it once in this
        // constructor.
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public User getUserFromCache() {
        // Rebuilds a User from the stored keys. A missing id becomes the empty string, while a
        // missing name, token or picture path becomes null. The about text is always null because
        // it is not cached.
        User user = new User(mPrefs.getString(PREF_KEY_USER_NAME, null),
                mPrefs.getString(PREF_KEY_USER_ID, ""), null, getDeviceTokenFromCache());
        user.setmProfilePicPath(mPrefs.getString(PREF_KEY_PROFILE_PIC_PATH, null));
        return user;
    }

    @Override
    public void saveUserToCache(String accessToken, String userId, AppConstants.LoggedInMode loggedInMode,
                                String userName, String userEmail, String profilePicPath) {
        // Passing null to putString removes that key. A null loggedInMode or any other null
        // argument therefore leaves its key absent rather than keeping an older value.
        mPrefs.edit()
                .putString(PREF_KEY_ACCESS_TOKEN, accessToken)
                .putString(PREF_KEY_USER_ID, userId)
                .putString(PREF_KEY_LOGGED_IN_MODE, loggedInMode != null ? loggedInMode.name() : null)
                .putString(PREF_KEY_USER_NAME, userName)
                .putString(PREF_KEY_USER_EMAIL, userEmail)
                .putString(PREF_KEY_PROFILE_PIC_PATH, profilePicPath)
                .apply();
    }

    /**
     * Forgets the user; the device token and the app-start flag stay.
     */
    @Override
    public void clearUserCache() {
        mPrefs.edit()
                .remove(PREF_KEY_ACCESS_TOKEN)
                .remove(PREF_KEY_USER_ID)
                .remove(PREF_KEY_LOGGED_IN_MODE)
                .remove(PREF_KEY_USER_NAME)
                .remove(PREF_KEY_USER_EMAIL)
                .remove(PREF_KEY_PROFILE_PIC_PATH)
                .apply();
    }

    @Override
    public String getDeviceTokenFromCache() {
        return mPrefs.getString(PREF_KEY_DEVICE_TOKEN, null);
    }

    @Override
    public void saveDeviceTokenToCache(String deviceToken) {
        // getUserFromCache also reads this key, so a token saved here appears in every User it
        // returns afterwards.
        mPrefs.edit().putString(PREF_KEY_DEVICE_TOKEN, deviceToken).apply();
    }

    @Override
    public boolean checkAppStartFlag() {
        // Defaults to true when the key has never been written, as on a fresh install or after the
        // app's data is cleared.
        return mPrefs.getBoolean(PREF_KEY_APP_START, true);
    }

    @Override
    public void removeAppStartFlag() {
        // Writes false instead of removing the key, because a missing key would make
        // checkAppStartFlag fall back to true.
        mPrefs.edit().putBoolean(PREF_KEY_APP_START, false).apply();
    }
}
