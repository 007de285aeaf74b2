/*
 * Dagger factory for UserProfileInteractor that builds a new interactor from its API and
 * preference providers on every get call, then runs the members injector over it.
 */
package com.android.roam.travelapp.ui.userprofile;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserProfileInteractor_Factory implements Factory<UserProfileInteractor> {
  private final MembersInjector<UserProfileInteractor> userProfileInteractorMembersInjector;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public UserProfileInteractor_Factory(
      MembersInjector<UserProfileInteractor> userProfileInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise null providers are
    // stored unchecked.
    assert userProfileInteractorMembersInjector != null;
    this.userProfileInteractorMembersInjector = userProfileInteractorMembersInjector;
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public UserProfileInteractor get() {
    // Each call builds a new interactor and draws the dependencies from the providers again. Any
    // field injection is applied before the instance is returned.
    return MembersInjectors.injectMembers(
        userProfileInteractorMembersInjector,
        new UserProfileInteractor(mApiHelperProvider.get(), mPreferenceHelperProvider.get()));
  }

  public static Factory<UserProfileInteractor> create(
      MembersInjector<UserProfileInteractor> userProfileInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    return new UserProfileInteractor_Factory(
        userProfileInteractorMembersInjector, mApiHelperProvider, mPreferenceHelperProvider);
  }
}
