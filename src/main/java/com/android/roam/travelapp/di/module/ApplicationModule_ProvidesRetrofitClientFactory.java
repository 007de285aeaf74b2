package com.android.roam.travelapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Each get() builds a new Retrofit client through the module; the component caches it.
 */
public final class ApplicationModule_ProvidesRetrofitClientFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesRetrofitClientFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.providesRetrofitClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesRetrofitClientFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#providesRetrofitClient()}.
   */
  public static Retrofit proxyProvidesRetrofitClient(ApplicationModule instance) {
    // This returns the module's result unchecked.
    return instance.providesRetrofitClient();
  }
}
