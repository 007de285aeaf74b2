/*
 * Holds the network helper and the preference helper that subclass interactors reach through the
 * two getters. Logging out and saving user details both act only on the preference helper's local
 * user cache; the network helper is untouched by them.
 */
package com.android.roam.travelapp.ui.base;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.utils.AppConstants;

public class BaseInteractor implements MvpInteractor{

    private ApiHelper mApiHelper;

    private PreferenceHelper mPreferenceHelper;

    public BaseInteractor(ApiHelper mApiHelper, PreferenceHelper mPreferenceHelper) {
        this.mApiHelper = mApiHelper;
        this.mPreferenceHelper = mPreferenceHelper;
    }

    @Override
    public ApiHelper getApiHelper() {
        return mApiHelper;
    }

    @Override
    public PreferenceHelper getPreferencesHelper() {
        return mPreferenceHelper;
    }

    @Override
    public void setAccessToken(String accessToken) {

    }

    @Override
    public void setUserAsLoggedOut() {
        mPreferenceHelper.clearUserCache();
    }

    @Override
    public void updateUserInfo(String accessToken, String userId, AppConstants.LoggedInMode loggedInMode, String mUserNmae, String mUserEmail, String mUserProfilePicPath) {
        // All six values go to the cache unchanged and in the same order they were received.
        mPreferenceHelper.saveUserToCache(accessToken,userId,loggedInMode,mUserNmae,mUserEmail,mUserProfilePicPath);
    }

    @Override
    public void updateApiHeader(String userId, String accessToken) {

    }
}
