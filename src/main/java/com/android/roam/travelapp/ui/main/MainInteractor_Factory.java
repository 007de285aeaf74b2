package com.android.roam.travelapp.ui.main;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds MainInteractor for injection. Each get() fetches the API and preference helpers from
 * their providers, constructs the interactor and runs the members injector on it before returning
 * it. create() only wraps the constructor.
 */
public final class MainInteractor_Factory implements Factory<MainInteractor> {
  private final MembersInjector<MainInteractor> mainInteractorMembersInjector;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public MainInteractor_Factory(
      MembersInjector<MainInteractor> mainInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    // Checked only when JVM assertions are enabled.
    assert mainInteractorMembersInjector != null;
    this.mainInteractorMembersInjector = mainInteractorMembersInjector;
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public MainInteractor get() {
    // Runs member injection on the newly built instance and returns that same instance.
    return MembersInjectors.injectMembers(
        mainInteractorMembersInjector,
        new MainInteractor(mApiHelperProvider.get(), mPreferenceHelperProvider.get()));
  }

  public static Factory<MainInteractor> create(
      MembersInjector<MainInteractor> mainInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    return new MainInteractor_Factory(
        mainInteractorMembersInjector, mApiHelperProvider, mPreferenceHelperProvider);
  }
}
