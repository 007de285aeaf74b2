/*
 * Adapts ActivityModule's add-trip interactor binding to Dagger's Provider contract. The factory
 * is built through create or the constructor from the module and a provider of the concrete
 * AddTripInteractor. Each get() takes one interactor from that provider, passes it to the module
 * method and returns the result as AddTripMvpInteractor.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.addtrip.AddTripInteractor;
import com.android.roam.travelapp.ui.addtrip.AddTripMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete AddTripInteractor to ActivityModule.providesAddTripInteractor
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesAddTripInteractorFactory
    implements Factory<AddTripMvpInteractor> {
  private final ActivityModule module;

  /**
   * Source of the concrete interactor, queried once per get() before the module method runs.
   */
  private final Provider<AddTripInteractor> interactorProvider;

  public ActivityModule_ProvidesAddTripInteractorFactory(
      ActivityModule module, Provider<AddTripInteractor> interactorProvider) {
    // These asserts act only when the JVM runs with assertions enabled; otherwise a null is stored
    // and surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddTripMvpInteractor get() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesAddTripInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddTripMvpInteractor> create(
      ActivityModule module, Provider<AddTripInteractor> interactorProvider) {
    return new ActivityModule_ProvidesAddTripInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#providesAddTripInteractor(AddTripInteractor)}. */
  public static AddTripMvpInteractor proxyProvidesAddTripInteractor(
      ActivityModule instance, AddTripInteractor interactor) {
    // Unlike get(), this skips both the provider and the null check, so a null from the module
    // reaches the caller.
    return instance.providesAddTripInteractor(interactor);
  }
}
