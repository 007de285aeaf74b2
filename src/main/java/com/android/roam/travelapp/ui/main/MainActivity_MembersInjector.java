/*
 * Fills MainActivity's two @Inject fields from providers: the Google API client builder and the
 * presenter. injectMembers sets both together, while the static helpers set one field each. The
 * fields are package-visible so that this same-package class can assign them directly.
 */
package com.android.roam.travelapp.ui.main;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<GoogleApiClient.Builder> googlePlacesApiBuilderProvider;

  private final Provider<MainMvpPresenter<MainMvpView, MainMvpInteractor>> mPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<GoogleApiClient.Builder> googlePlacesApiBuilderProvider,
      Provider<MainMvpPresenter<MainMvpView, MainMvpInteractor>> mPresenterProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails at the first get().
    assert googlePlacesApiBuilderProvider != null;
    this.googlePlacesApiBuilderProvider = googlePlacesApiBuilderProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<GoogleApiClient.Builder> googlePlacesApiBuilderProvider,
      Provider<MainMvpPresenter<MainMvpView, MainMvpInteractor>> mPresenterProvider) {
    return new MainActivity_MembersInjector(googlePlacesApiBuilderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new object or a shared one depends on the provider's scope.
    instance.googlePlacesApiBuilder = googlePlacesApiBuilderProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectGooglePlacesApiBuilder(
      MainActivity instance,
      Provider<GoogleApiClient.Builder> googlePlacesApiBuilderProvider) {
    instance.googlePlacesApiBuilder = googlePlacesApiBuilderProvider.get();
  }

  public static void injectMPresenter(
      MainActivity instance,
      Provider<MainMvpPresenter<MainMvpView, MainMvpInteractor>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
