/*
 * Adapts ActivityModule's splash-screen interactor binding to Dagger's Provider contract. Built
 * from the module and a provider of the concrete SplashInteractor, the factory on each get() takes
 * one interactor, hands it to providesSplashScreenInteractor and returns it as
 * SplashMvpInteractor. The static proxy makes the same module call with a caller-supplied
 * interactor.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.splash.SplashInteractor;
import com.android.roam.travelapp.ui.splash.SplashMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete SplashInteractor to ActivityModule.providesSplashScreenInteractor
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesSplashScreenInteractorFactory
    implements Factory<SplashMvpInteractor> {
  private final ActivityModule module;

  /**
   * Asked for one interactor in each get(), ahead of the module method.
   */
  private final Provider<SplashInteractor> interactorProvider;

  public ActivityModule_ProvidesSplashScreenInteractorFactory(
      ActivityModule module, Provider<SplashInteractor> interactorProvider) {
    // Guards hold only under enabled assertions; otherwise a null module or provider fails later
    // inside get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SplashMvpInteractor get() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesSplashScreenInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashMvpInteractor> create(
      ActivityModule module, Provider<SplashInteractor> interactorProvider) {
    return new ActivityModule_ProvidesSplashScreenInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#providesSplashScreenInteractor(SplashInteractor)}. */
  public static SplashMvpInteractor proxyProvidesSplashScreenInteractor(
      ActivityModule instance, SplashInteractor interactor) {
    // Unlike get(), a null from the module reaches the caller and no provider is used.
    return instance.providesSplashScreenInteractor(interactor);
  }
}
