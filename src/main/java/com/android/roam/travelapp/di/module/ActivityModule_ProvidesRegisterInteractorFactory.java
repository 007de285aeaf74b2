/*
 * Adapts ActivityModule's register interactor binding to Dagger's Provider contract. Created with
 * the module and a provider of the concrete RegisterInteractor, the factory on each get() fetches
 * one interactor, passes it through the module method and returns it as RegisterMvpInteractor. The
 * static proxy performs only the module call on an interactor the caller passes in.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.register.RegisterInteractor;
import com.android.roam.travelapp.ui.register.RegisterMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete RegisterInteractor to ActivityModule.providesRegisterInteractor
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesRegisterInteractorFactory
    implements Factory<RegisterMvpInteractor> {
  private final ActivityModule module;

  /**
   * Queried once per get(), before the module method runs.
   */
  private final Provider<RegisterInteractor> interactorProvider;

  public ActivityModule_ProvidesRegisterInteractorFactory(
      ActivityModule module, Provider<RegisterInteractor> interactorProvider) {
    // Active only when the JVM has assertions enabled; with them off, a null surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegisterMvpInteractor get() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesRegisterInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterMvpInteractor> create(
      ActivityModule module, Provider<RegisterInteractor> interactorProvider) {
    return new ActivityModule_ProvidesRegisterInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#providesRegisterInteractor(RegisterInteractor)}. */
  public static RegisterMvpInteractor proxyProvidesRegisterInteractor(
      ActivityModule instance, RegisterInteractor interactor) {
    // The module's result is returned unchecked and the provider is bypassed, unlike get().
    return instance.providesRegisterInteractor(interactor);
  }
}
