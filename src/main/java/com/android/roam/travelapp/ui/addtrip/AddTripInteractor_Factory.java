/*
 * Builds AddTripInteractor instances. Each get takes fresh helpers from the two providers, calls
 * the constructor, and then runs the members injector on the result. The constructor receives its
 * dependencies directly, so the members injector only affects fields marked for injection in the
 * class or its superclass.
 */
package com.android.roam.travelapp.ui.addtrip;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddTripInteractor_Factory implements Factory<AddTripInteractor> {
  private final MembersInjector<AddTripInteractor> addTripInteractorMembersInjector;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public AddTripInteractor_Factory(
      MembersInjector<AddTripInteractor> addTripInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    // These asserts reject null arguments only when assertions are enabled.
    assert addTripInteractorMembersInjector != null;
    this.addTripInteractorMembersInjector = addTripInteractorMembersInjector;
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public AddTripInteractor get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        addTripInteractorMembersInjector,
        new AddTripInteractor(mApiHelperProvider.get(), mPreferenceHelperProvider.get()));
  }

  public static Factory<AddTripInteractor> create(
      MembersInjector<AddTripInteractor> addTripInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    return new AddTripInteractor_Factory(
        addTripInteractorMembersInjector, mApiHelperProvider, mPreferenceHelperProvider);
  }
}
