package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.network.AppApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the AppApiHelper from the provider as ApiHelper through the module method.
 */
public final class ApplicationModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final ApplicationModule module;

  private final Provider<AppApiHelper> appApiHelperProvider;

  public ApplicationModule_ProvideApiHelperFactory(ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    assert module != null;
    this.module = module;
    assert appApiHelperProvider != null;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideApiHelper(appApiHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiHelper> create(ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    return new ApplicationModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideApiHelper(AppApiHelper)}.
   */
  public static ApiHelper proxyProvideApiHelper(ApplicationModule instance, AppApiHelper appApiHelper) {
    // This returns the module's result unchecked.
    return instance.provideApiHelper(appApiHelper);
  }
}
