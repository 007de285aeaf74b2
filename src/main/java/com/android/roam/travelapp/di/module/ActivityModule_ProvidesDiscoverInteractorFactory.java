/*
 * Adapts ActivityModule's discover interactor binding to Dagger's Provider contract. Created with
 * the module and a provider of the concrete DiscoverInteractor, the factory on each get() pulls
 * one interactor, passes it through the module method and returns it as DiscoverMvpInteractor. The
 * static proxy bypasses the provider and takes the interactor from its caller.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.discover.DiscoverInteractor;
import com.android.roam.travelapp.ui.discover.DiscoverMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete DiscoverInteractor to ActivityModule.providesDiscoverInteractor
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesDiscoverInteractorFactory
    implements Factory<DiscoverMvpInteractor> {
  private final ActivityModule module;

  /**
   * Called once per get(), ahead of the module method.
   */
  private final Provider<DiscoverInteractor> interactorProvider;

  public ActivityModule_ProvidesDiscoverInteractorFactory(
      ActivityModule module, Provider<DiscoverInteractor> interactorProvider) {
    // Checked only under enabled JVM assertions; with them off, a null module or provider fails
    // later inside get() as a NullPointerException.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DiscoverMvpInteractor get() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesDiscoverInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscoverMvpInteractor> create(
      ActivityModule module, Provider<DiscoverInteractor> interactorProvider) {
    return new ActivityModule_ProvidesDiscoverInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#providesDiscoverInteractor(DiscoverInteractor)}. */
  public static DiscoverMvpInteractor proxyProvidesDiscoverInteractor(
      ActivityModule instance, DiscoverInteractor interactor) {
    // The module's result is returned as is, so a null is not caught here as it is in get().
    return instance.providesDiscoverInteractor(interactor);
  }
}
