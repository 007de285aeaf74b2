/*
 * Builds UserDetailsInteractor for Dagger: each get takes an ApiHelper and a PreferenceHelper from
 * their providers, constructs a new interactor with them and then runs the members injector over
 * it before returning it.
 */
package com.android.roam.travelapp.ui.userdetails;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserDetailsInteractor_Factory implements Factory<UserDetailsInteractor> {
  private final MembersInjector<UserDetailsInteractor> userDetailsInteractorMembersInjector;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public UserDetailsInteractor_Factory(
      MembersInjector<UserDetailsInteractor> userDetailsInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    // These asserts only run when Java assertions are enabled, so a null argument otherwise
    // surfaces at the first get.
    assert userDetailsInteractorMembersInjector != null;
    this.userDetailsInteractorMembersInjector = userDetailsInteractorMembersInjector;
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public UserDetailsInteractor get() {
    // This factory keeps no instance of its own, so every get returns a freshly built interactor.
    return MembersInjectors.injectMembers(
        userDetailsInteractorMembersInjector,
        new UserDetailsInteractor(mApiHelperProvider.get(), mPreferenceHelperProvider.get()));
  }

  public static Factory<UserDetailsInteractor> create(
      MembersInjector<UserDetailsInteractor> userDetailsInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    // Only stores the three arguments; nothing is created until get is called.
    return new UserDetailsInteractor_Factory(userDetailsInteractorMembersInjector, mApiHelperProvider, mPreferenceHelperProvider);
  }
}
