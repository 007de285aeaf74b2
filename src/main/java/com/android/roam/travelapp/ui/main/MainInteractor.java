/*
 * Data access for the main screen, delegating to the base class's API and preference helpers.
 */
package com.android.roam.travelapp.ui.main;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.ui.base.BaseInteractor;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

public class MainInteractor extends BaseInteractor implements MainMvpInteractor {
    @Inject
    public MainInteractor(ApiHelper mApiHelper, PreferenceHelper mPreferenceHelper) {
        super(mApiHelper, mPreferenceHelper);
    }

    /**
     * Looks up the cached user's id and returns the API's Single for that user's profile; a cached
     * user must exist.
     */
    @Override
    public Single<User> isUserLoggedIn() {
        User user = getPreferencesHelper().getUserFromCache();
        return getApiHelper().getUserProfileDetails(user.getmUserId());
    }

    @Override
    public Completable logoutFromApp() {
        return  getApiHelper().logoutFromApp();
    }
}
