/*
 * Checks whether a previously cached user still has a valid server profile by looking up that
 * user's id through the API helper and handing back the pending result.
 */
package com.android.roam.travelapp.ui.splash;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.ui.base.BaseInteractor;

import io.reactivex.Single;

import javax.inject.Inject;

public class SplashInteractor extends BaseInteractor implements SplashMvpInteractor {



    @Inject
    public SplashInteractor(ApiHelper mApiHelper, PreferenceHelper mPreferenceHelper) {
        super(mApiHelper, mPreferenceHelper);
    }


    @Override
    public Single<User> isUserLoggedIn() {

        // The cache read runs synchronously on whichever thread calls this method. Any subscribeOn
        // the caller applies afterwards affects only the returned Single, not this lookup.
        User user = getPreferencesHelper().getUserFromCache();
        return getApiHelper().getUserProfileDetails(user.getmUserId());
    }
}
