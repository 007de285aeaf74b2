package com.android.roam.travelapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Each get() asks the module to build a new CalligraphyConfig.
 */
public final class ApplicationModule_ProvideCalligraphyConfigFactory implements Factory<CalligraphyConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCalligraphyConfigFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CalligraphyConfig get() {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCalligraphyConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalligraphyConfig> create(ApplicationModule module) {
    return new ApplicationModule_ProvideCalligraphyConfigFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideCalligraphyConfig()}.
   */
  public static CalligraphyConfig proxyProvideCalligraphyConfig(ApplicationModule instance) {
    // This returns the module's result unchecked.
    return instance.provideCalligraphyConfig();
  }
}
