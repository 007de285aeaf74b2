/*
 * Binds the PreferenceHelper interface to the app's preference implementation. get() takes an
 * AppPreferenceHelper from appPreferencesHelperProvider, passes it through
 * ApplicationModule.providePreferencesHelper and rejects a null result. Whether callers share one
 * helper depends on the provider's scoping, because this class keeps no instance of its own.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.data.pref.AppPreferenceHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the AppPreferenceHelper from the provider as PreferenceHelper.
 */
public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferenceHelper> {
  private final ApplicationModule module;

  /**
   * Asked for a value on every get(); the factory never stores the helper it returns.
   */
  private final Provider<AppPreferenceHelper> appPreferencesHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule module, Provider<AppPreferenceHelper> appPreferencesHelperProvider) {
    // Both arguments must be non-null, but these asserts enforce that only when Java assertions
    // are enabled.
    assert module != null;
    this.module = module;
    assert appPreferencesHelperProvider != null;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferenceHelper get() {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(appPreferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceHelper> create(ApplicationModule module, Provider<AppPreferenceHelper> appPreferencesHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providePreferencesHelper(AppPreferenceHelper)}.
   */
  public static PreferenceHelper proxyProvidePreferencesHelper(ApplicationModule instance, AppPreferenceHelper appPreferencesHelper) {
    // This returns the module's result unchecked.
    return instance.providePreferencesHelper(appPreferencesHelper);
  }
}
