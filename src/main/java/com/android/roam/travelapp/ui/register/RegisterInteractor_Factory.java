/*
 * Supplies RegisterInteractor instances. get() builds one from the API and preference helpers
 * taken from the providers, then applies the members injector to it. create is the static entry
 * point that wires the injector and both providers.
 */
package com.android.roam.travelapp.ui.register;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterInteractor_Factory implements Factory<RegisterInteractor> {
  private final MembersInjector<RegisterInteractor> registerInteractorMembersInjector;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public RegisterInteractor_Factory(MembersInjector<RegisterInteractor> registerInteractorMembersInjector, Provider<ApiHelper> mApiHelperProvider, Provider<PreferenceHelper> mPreferenceHelperProvider) {
    // These asserts only run with assertions enabled. Otherwise a null provider surfaces as an
    // exception when get() is first called.
    assert registerInteractorMembersInjector != null;
    this.registerInteractorMembersInjector = registerInteractorMembersInjector;
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public RegisterInteractor get() {
    // Each call builds a new interactor and runs members injection on it after construction.
    return MembersInjectors.injectMembers(registerInteractorMembersInjector, new RegisterInteractor(mApiHelperProvider.get(), mPreferenceHelperProvider.get()));
  }

  public static Factory<RegisterInteractor> create(MembersInjector<RegisterInteractor> registerInteractorMembersInjector, Provider<ApiHelper> mApiHelperProvider, Provider<PreferenceHelper> mPreferenceHelperProvider) {  
      return new RegisterInteractor_Factory(registerInteractorMembersInjector, mApiHelperProvider, mPreferenceHelperProvider);
  }
}
