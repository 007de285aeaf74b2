package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls the module again, so every caller gets a new AppSchedulerProvider.
 */
public final class ActivityModule_ProvidesSchedulerFactory implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSchedulerFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.providesScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(ActivityModule module) {
    return new ActivityModule_ProvidesSchedulerFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#providesScheduler()}.
   */
  public static SchedulerProvider proxyProvidesScheduler(ActivityModule instance) {
    // This returns the module's result unchecked.
    return instance.providesScheduler();
  }
}
