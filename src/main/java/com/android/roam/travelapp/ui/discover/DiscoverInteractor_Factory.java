/*
 * Builds DiscoverInteractor instances for Dagger. Each get call takes a fresh ApiHelper and
 * PreferenceHelper from their providers, runs the constructor, and then applies the members
 * injector to the new object.
 */
package com.android.roam.travelapp.ui.discover;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscoverInteractor_Factory implements Factory<DiscoverInteractor> {
  private final MembersInjector<DiscoverInteractor> discoverInteractorMembersInjector;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public DiscoverInteractor_Factory(
      MembersInjector<DiscoverInteractor> discoverInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    // These asserts run only when assertions are enabled on the JVM; otherwise a null provider is
    // stored without complaint.
    assert discoverInteractorMembersInjector != null;
    this.discoverInteractorMembersInjector = discoverInteractorMembersInjector;
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public DiscoverInteractor get() {
    // Constructor injection comes first and member injection second, because the members injector
    // needs an existing instance to fill.
    return MembersInjectors.injectMembers(
        discoverInteractorMembersInjector,
        new DiscoverInteractor(mApiHelperProvider.get(), mPreferenceHelperProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<DiscoverInteractor> create(
      MembersInjector<DiscoverInteractor> discoverInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    return new DiscoverInteractor_Factory(
        discoverInteractorMembersInjector, mApiHelperProvider, mPreferenceHelperProvider);
  }
}
