/*
 * Builds EditTripInteractor instances for injection: get asks both providers for helpers,
 * constructs the interactor with them, then runs the members injector over the new object. Each
 * get call creates a new interactor, since nothing is cached here. create is a static shortcut for
 * the constructor.
 */
package com.android.roam.travelapp.ui.edittrip;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditTripInteractor_Factory implements Factory<EditTripInteractor> {
  private final MembersInjector<EditTripInteractor> editTripInteractorMembersInjector;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public EditTripInteractor_Factory(
      MembersInjector<EditTripInteractor> editTripInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up on
    // the first get.
    assert editTripInteractorMembersInjector != null;
    this.editTripInteractorMembersInjector = editTripInteractorMembersInjector;
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public EditTripInteractor get() {
    // Construction comes first, so any injected fields are set only after the constructor has run.
    return MembersInjectors.injectMembers(
        editTripInteractorMembersInjector,
        new EditTripInteractor(mApiHelperProvider.get(), mPreferenceHelperProvider.get()));
  }

  public static Factory<EditTripInteractor> create(
      MembersInjector<EditTripInteractor> editTripInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    return new EditTripInteractor_Factory(
        editTripInteractorMembersInjector, mApiHelperProvider, mPreferenceHelperProvider);
  }
}
