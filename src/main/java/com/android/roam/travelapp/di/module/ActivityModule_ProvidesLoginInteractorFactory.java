/*
 * Adapts ActivityModule's login interactor binding to Dagger's Provider contract. Constructed with
 * the module and a provider of the concrete LoginInteractor, the factory on each get() draws one
 * interactor, runs it through the module method and returns it as LoginMvpInteractor. The static
 * proxy does just the module call for an interactor passed in.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.login.LoginInteractor;
import com.android.roam.travelapp.ui.login.LoginMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete LoginInteractor to ActivityModule.providesLoginInteractor
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesLoginInteractorFactory
    implements Factory<LoginMvpInteractor> {
  private final ActivityModule module;

  /**
   * Asked once per get(), before the module method is invoked.
   */
  private final Provider<LoginInteractor> interactorProvider;

  public ActivityModule_ProvidesLoginInteractorFactory(
      ActivityModule module, Provider<LoginInteractor> interactorProvider) {
    // Only enforced with assertions on; a null otherwise becomes a NullPointerException on the
    // first get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoginMvpInteractor get() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesLoginInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginMvpInteractor> create(
      ActivityModule module, Provider<LoginInteractor> interactorProvider) {
    return new ActivityModule_ProvidesLoginInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#providesLoginInteractor(LoginInteractor)}. */
  public static LoginMvpInteractor proxyProvidesLoginInteractor(
      ActivityModule instance, LoginInteractor interactor) {
    // Skips the provider and does not reject a null result, unlike get().
    return instance.providesLoginInteractor(interactor);
  }
}
