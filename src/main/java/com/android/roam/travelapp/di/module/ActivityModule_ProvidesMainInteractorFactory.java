/*
 * Adapts ActivityModule's main-screen interactor binding to Dagger's Provider contract. Built from
 * the module and a provider of the concrete MainInteractor, the factory on each get() obtains one
 * interactor, passes it to the module method and returns it as MainMvpInteractor. The static proxy
 * performs the module call with a caller-supplied interactor.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.main.MainInteractor;
import com.android.roam.travelapp.ui.main.MainMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete MainInteractor to ActivityModule.providesMainInteractor
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesMainInteractorFactory
    implements Factory<MainMvpInteractor> {
  private final ActivityModule module;

  /**
   * Called once in each get(), ahead of the module method.
   */
  private final Provider<MainInteractor> interactorProvider;

  public ActivityModule_ProvidesMainInteractorFactory(
      ActivityModule module, Provider<MainInteractor> interactorProvider) {
    // Effective only under enabled assertions; otherwise a null module or provider fails later
    // inside get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MainMvpInteractor get() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesMainInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainMvpInteractor> create(
      ActivityModule module, Provider<MainInteractor> interactorProvider) {
    return new ActivityModule_ProvidesMainInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#providesMainInteractor(MainInteractor)}. */
  public static MainMvpInteractor proxyProvidesMainInteractor(
      ActivityModule instance, MainInteractor interactor) {
    // Returns the module's result directly, with no null check and no provider.
    return instance.providesMainInteractor(interactor);
  }
}
