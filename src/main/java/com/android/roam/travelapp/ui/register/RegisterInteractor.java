/*
 * Forwards registration work to the API helper: creating the account, saving the profile with the
 * device token cached in preferences, and uploading the profile picture. Each result is returned
 * as a reactive type for the presenter to subscribe to.
 */
package com.android.roam.travelapp.ui.register;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.ui.base.BaseInteractor;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

public class RegisterInteractor extends BaseInteractor
        implements RegisterMvpInteractor {

    @Inject
    public RegisterInteractor(ApiHelper apiHelper, PreferenceHelper preferenceHelper) {
        super(apiHelper, preferenceHelper);
    }

    @Override
    public Single<String> createUserWithEmailAndPassword(String email, String password) {
        return getApiHelper().createUserWithEmailAndPassword(email, password);
    }

    @Override
    public Completable saveUserToFirebaseDatabase(String username, String aboutUser, String userId) {

        // The cached token is read when this method is called, not when the returned Completable
        // is subscribed, so a token cached in between is not used.
        String deviceTokenFromCache = getPreferencesHelper().getDeviceTokenFromCache();

        return getApiHelper().saveUser(username, aboutUser, userId,deviceTokenFromCache);
    }

    @Override
    public Completable uploadUserProfilePic(String profilePicPath, String userId) {

        return getApiHelper().uploadProfilePic(profilePicPath, userId);
    }
}
