/*
 * Interactor for the own-profile screen: it takes the user id from the cached User in preferences
 * and asks the API helper for that user's profile as a Single.
 */
package com.android.roam.travelapp.ui.userprofile;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.ui.base.BaseInteractor;

import io.reactivex.Single;

import javax.inject.Inject;

public class UserProfileInteractor extends BaseInteractor implements UserProfileMvpInteractor {
    @Inject
    public UserProfileInteractor(ApiHelper mApiHelper, PreferenceHelper mPreferenceHelper) {
        super(mApiHelper, mPreferenceHelper);
    }

    @Override
    public Single<User> getUserProfileDetails() {
        // The cached user supplies only the id. The profile itself always comes from the API call,
        // not from the cache.
        User user = getPreferencesHelper().getUserFromCache();
        return getApiHelper().getUserProfileDetails(user.getmUserId());
    }
}
