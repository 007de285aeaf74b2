package com.android.roam.travelapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Each get() calls the module again, so no two callers share a CompositeDisposable.
 */
public final class ActivityModule_ProvidesCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCompositeDisposableFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.providesCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(ActivityModule module) {
    return new ActivityModule_ProvidesCompositeDisposableFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#providesCompositeDisposable()}.
   */
  public static CompositeDisposable proxyProvidesCompositeDisposable(ActivityModule instance) {
    // This returns the module's result unchecked.
    return instance.providesCompositeDisposable();
  }
}
