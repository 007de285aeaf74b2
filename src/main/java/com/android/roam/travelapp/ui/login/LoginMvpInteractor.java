/*
 * Contract between the login presenter and the data layer: one method per login route, each
 * returning an Rx type that signals success or error. A further method stores the user after a
 * login response arrives.
 */
package com.android.roam.travelapp.ui.login;

import com.android.roam.travelapp.data.network.model.login.LoginRequest;
import com.android.roam.travelapp.data.network.model.login.LoginResponse;
import com.android.roam.travelapp.ui.base.MvpInteractor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface LoginMvpInteractor extends MvpInteractor {

    Completable doServerLoginApiCall(LoginRequest.ServerLoginRequest loginRequest);

    Single<LoginResponse> doGoogleLoginApiCall(LoginRequest.GoogleLoginRequest request);

    Observable<LoginResponse> doFacebookLoginApiCall(LoginRequest.FacebookLoginRequest request);

    Completable saveUserToFirebase(LoginResponse response);

}
