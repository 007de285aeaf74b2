/*
 * Builds TripDetailsInteractor instances for Dagger. Each get() pulls an ApiHelper and a
 * PreferenceHelper from the stored providers and constructs the interactor with them. It then runs
 * the members injector over the new object before returning it. The constructor asserts only take
 * effect when Java assertions are enabled; otherwise null arguments are stored unchecked.
 */
package com.android.roam.travelapp.ui.tripdetails;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TripDetailsInteractor_Factory implements Factory<TripDetailsInteractor> {
  private final MembersInjector<TripDetailsInteractor> tripDetailsInteractorMembersInjector;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public TripDetailsInteractor_Factory(
      MembersInjector<TripDetailsInteractor> tripDetailsInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    assert tripDetailsInteractorMembersInjector != null;
    this.tripDetailsInteractorMembersInjector = tripDetailsInteractorMembersInjector;
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public TripDetailsInteractor get() {
    // Every call builds a new interactor object. Whether the helpers inside it are shared between
    // calls depends on the scope of the supplied providers.
    return MembersInjectors.injectMembers(
        tripDetailsInteractorMembersInjector,
        new TripDetailsInteractor(mApiHelperProvider.get(), mPreferenceHelperProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor but returns the result as the Factory
   * interface type.
   */
  public static Factory<TripDetailsInteractor> create(
      MembersInjector<TripDetailsInteractor> tripDetailsInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    return new TripDetailsInteractor_Factory(
        tripDetailsInteractorMembersInjector, mApiHelperProvider, mPreferenceHelperProvider);
  }
}
