/*
 * Acts as the data layer for login. Each call hands a request to the injected ApiHelper and
 * returns its Rx stream unchanged, leaving threading and subscription to the presenter.
 * Preferences are read only when saving a user, to attach the cached device token.
 */
package com.android.roam.travelapp.ui.login;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.network.model.login.LoginRequest;
import com.android.roam.travelapp.data.network.model.login.LoginResponse;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.ui.base.BaseInteractor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

public class LoginInteractor extends BaseInteractor implements LoginMvpInteractor {

    @Inject
    public LoginInteractor(ApiHelper mApiHelper
            , PreferenceHelper mPreferenceHelper) {
        super(mApiHelper,mPreferenceHelper);
    }

    @Override
    public Completable doServerLoginApiCall(LoginRequest.ServerLoginRequest loginRequest) {
        return getApiHelper().loginWithEmailAndPassword(loginRequest);
    }

    @Override
    public Single<LoginResponse> doGoogleLoginApiCall(LoginRequest.GoogleLoginRequest request) {
        return getApiHelper().loginWithGoogle(request);
    }

    @Override
    public Observable<LoginResponse> doFacebookLoginApiCall(LoginRequest.FacebookLoginRequest request) {
        return null;
    }

    @Override
    public Completable saveUserToFirebase(LoginResponse response) {
        // The cached device token is written onto the response object itself before it is saved,
        // so the stored user record carries it.
        String token = getPreferencesHelper().getDeviceTokenFromCache();
        response.setDeviceToken(token);
        return getApiHelper().saveUser(response);
    }
}
