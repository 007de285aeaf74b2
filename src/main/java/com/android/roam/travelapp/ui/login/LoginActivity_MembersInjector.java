/*
 * Dagger injector for LoginActivity that sets two fields, the presenter and a
 * GoogleApiClient.Builder, each from its own provider. create builds an injector from both
 * providers. injectMembers rejects a null activity, then fills the presenter first and the builder
 * second. The two static inject methods set one field each, with no null check on the activity.
 */
package com.android.roam.travelapp.ui.login;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginMvpPresenter<LoginMvpView, LoginMvpInteractor>> mPresenterProvider;

  private final Provider<GoogleApiClient.Builder> mGoogleSignInApiClientBuilderProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginMvpPresenter<LoginMvpView, LoginMvpInteractor>> mPresenterProvider,
      Provider<GoogleApiClient.Builder> mGoogleSignInApiClientBuilderProvider) {
    // These asserts run only with assertions enabled; without them a null provider fails later, at
    // the first get() during injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mGoogleSignInApiClientBuilderProvider != null;
    this.mGoogleSignInApiClientBuilderProvider = mGoogleSignInApiClientBuilderProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginMvpPresenter<LoginMvpView, LoginMvpInteractor>> mPresenterProvider,
      Provider<GoogleApiClient.Builder> mGoogleSignInApiClientBuilderProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, mGoogleSignInApiClientBuilderProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target is rejected even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    // A builder is fetched from the provider on each injection and is not cached in this injector.
    instance.mGoogleSignInApiClientBuilder = mGoogleSignInApiClientBuilderProvider.get();
  }

  public static void injectMPresenter(
      LoginActivity instance,
      Provider<LoginMvpPresenter<LoginMvpView, LoginMvpInteractor>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMGoogleSignInApiClientBuilder(
      LoginActivity instance,
      Provider<GoogleApiClient.Builder> mGoogleSignInApiClientBuilderProvider) {
    instance.mGoogleSignInApiClientBuilder = mGoogleSignInApiClientBuilderProvider.get();
  }
}
