package com.android.roam.travelapp.data.pref;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.utils.AppConstants;

/**
 * Locally cached user, device token and first-start flag.
 */
public interface PreferenceHelper {

    /**
     * Never null. With nothing cached the user's id is empty, so callers fall back to the
     * signed-in Firebase user.
     */
    User getUserFromCache();

    void saveUserToCache(String accessToken, String userId, AppConstants.LoggedInMode loggedInMode,
                         String userName, String userEmail, String profilePicPath);

    void clearUserCache();

    String getDeviceTokenFromCache();

    void saveDeviceTokenToCache(String deviceToken);

    /**
     * True until removeAppStartFlag is called.
     */
    boolean checkAppStartFlag();

    void removeAppStartFlag();
}
