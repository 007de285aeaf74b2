/*
 * Dagger provider for LoginInteractor. It holds providers for the interactor's two constructor
 * dependencies. On each get it fetches them, constructs a new interactor and runs member injection
 * on it. Nothing is cached here, so each get returns a separate instance unless an enclosing scope
 * wraps this factory.
 */
package com.android.roam.travelapp.ui.login;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final MembersInjector<LoginInteractor> loginInteractorMembersInjector;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public LoginInteractor_Factory(
      MembersInjector<LoginInteractor> loginInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside get.
    assert loginInteractorMembersInjector != null;
    this.loginInteractorMembersInjector = loginInteractorMembersInjector;
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public LoginInteractor get() {
    // The constructor supplies the two dependencies first, then the members injector fills any
    // @Inject fields and methods on the new object.
    return MembersInjectors.injectMembers(
        loginInteractorMembersInjector,
        new LoginInteractor(mApiHelperProvider.get(), mPreferenceHelperProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<LoginInteractor> create(
      MembersInjector<LoginInteractor> loginInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    return new LoginInteractor_Factory(
        loginInteractorMembersInjector, mApiHelperProvider, mPreferenceHelperProvider);
  }
}
