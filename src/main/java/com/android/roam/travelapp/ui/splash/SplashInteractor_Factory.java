/*
 * Dagger Factory that builds a new SplashInteractor on every get() call. It pulls the API and
 * preference helpers from their providers, then passes the instance through a MembersInjector for
 * any field injection before returning it.
 */
package com.android.roam.travelapp.ui.splash;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashInteractor_Factory implements Factory<SplashInteractor> {
  private final MembersInjector<SplashInteractor> splashInteractorMembersInjector;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public SplashInteractor_Factory(
      MembersInjector<SplashInteractor> splashInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider goes
    // unnoticed until get() dereferences it.
    assert splashInteractorMembersInjector != null;
    this.splashInteractorMembersInjector = splashInteractorMembersInjector;
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public SplashInteractor get() {
    // Construction happens before member injection, so the constructor cannot rely on injected
    // fields. Each call creates a fresh interactor, with no caching at this level.
    return MembersInjectors.injectMembers(
            splashInteractorMembersInjector,
            new SplashInteractor(mApiHelperProvider.get(), mPreferenceHelperProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same three arguments in the same
   * order.
   */
  public static Factory<SplashInteractor> create(
      MembersInjector<SplashInteractor> splashInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    return new SplashInteractor_Factory(
        splashInteractorMembersInjector, mApiHelperProvider, mPreferenceHelperProvider);
  }
}
