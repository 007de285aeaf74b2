/*
 * The data side of the friend search. It passes the username straight to the ApiHelper held by
 * BaseInteractor and returns that Single unchanged, leaving the choice of threads to the
 * presenter.
 */
package com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.ui.base.BaseInteractor;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class AddFriendsToTripInteractor extends BaseInteractor implements AddFriendsToTripMvpInteractor{

    @Inject
    public AddFriendsToTripInteractor(ApiHelper mApiHelper, PreferenceHelper mPreferenceHelper) {
        super(mApiHelper, mPreferenceHelper);
    }

    @Override
    public Single<List<User>> searchListOfUsers(String username) {
        return getApiHelper().searchListOfUsers(username);
    }
}
