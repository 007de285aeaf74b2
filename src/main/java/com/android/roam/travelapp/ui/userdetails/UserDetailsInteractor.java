/*
 * Turns the presenter's follow requests into ApiHelper calls, each pairing the other user's id
 * with the id of the user held in the preference cache, read at call time.
 */
package com.android.roam.travelapp.ui.userdetails;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.ui.base.BaseInteractor;

import io.reactivex.Completable;

import javax.inject.Inject;

public class UserDetailsInteractor extends BaseInteractor implements UserDetailsMvpInteractor {

    @Inject
    public UserDetailsInteractor(ApiHelper mApiHelper, PreferenceHelper mPreferenceHelper) {
        super(mApiHelper, mPreferenceHelper);
    }

    @Override
    public Completable followUser(String otherUserId) {
        // The cached user is read when the method is called, before anyone subscribes, so it has
        // to be non-null here.
        User user = getPreferencesHelper().getUserFromCache();
        return getApiHelper().followUserId(otherUserId, user.getmUserId());
    }

    @Override
    public Completable unfollowUser(String otherUserId) {
        User user = getPreferencesHelper().getUserFromCache();
        return getApiHelper().unfollowUserId(otherUserId, user.getmUserId());
    }

    @Override
    public Completable checkIfUserAlreadyFollowing(String otherUserId) {
        User user = getPreferencesHelper().getUserFromCache();
        return getApiHelper().checkIfUserAlreadyFollowing(otherUserId, user.getmUserId());
    }

    @Override
    public Completable checkIfSameUser(String otherUserId) {
        User user = getPreferencesHelper().getUserFromCache();
        // Unlike the three calls above, this one passes the cached user's id first and the other
        // user's id second.
        return getApiHelper().checkIfSameUser(user.getmUserId(), otherUserId);
    }
}
