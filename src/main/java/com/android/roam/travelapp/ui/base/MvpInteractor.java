/*
 * Declares the data-side contract a presenter works through. It gives access to the network and
 * preference helpers, plus calls that store or clear the logged-in user's details and token.
 */
package com.android.roam.travelapp.ui.base;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.utils.AppConstants;

/**
 * This is interface for handling the business logic data from the server
 *
 */

public interface MvpInteractor {

    ApiHelper getApiHelper();

    PreferenceHelper getPreferencesHelper();

    void setAccessToken(String accessToken);

    void setUserAsLoggedOut();

    void updateUserInfo(String accessToken,String userId,AppConstants.LoggedInMode loggedInMode,String mUserNmae,String mUserEmail,String mUserProfilePicPath);

    void updateApiHeader(String userId,String accessToken);
}
