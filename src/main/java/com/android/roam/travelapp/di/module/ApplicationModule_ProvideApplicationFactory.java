package com.android.roam.travelapp.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() forwards to provideApplication, which returns the module's application.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideApplication()}.
   */
  public static Application proxyProvideApplication(ApplicationModule instance) {
    // This returns the module's result unchecked.
    return instance.provideApplication();
  }
}
