/*
 * Resolves UserDetailsMvpInteractor for injection: get() obtains a UserDetailsInteractor, lets
 * ActivityModule.providesUserDetailsInteractor turn it into the interface binding, and throws if
 * that comes back null.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.userdetails.UserDetailsInteractor;
import com.android.roam.travelapp.ui.userdetails.UserDetailsMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUserDetailsInteractorFactory
    implements Factory<UserDetailsMvpInteractor> {
  private final ActivityModule module;

  /**
   * Consulted once per get(); this factory keeps no instance of its own between calls.
   */
  private final Provider<UserDetailsInteractor> interactorProvider;

  public ActivityModule_ProvidesUserDetailsInteractorFactory(
      ActivityModule module, Provider<UserDetailsInteractor> interactorProvider) {
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserDetailsMvpInteractor get() {
    // The provider is invoked before the module method, so a failure while building the interactor
    // surfaces here before the null check.
    return Preconditions.checkNotNull(
        module.providesUserDetailsInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDetailsMvpInteractor> create(
      ActivityModule module, Provider<UserDetailsInteractor> interactorProvider) {
    return new ActivityModule_ProvidesUserDetailsInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#providesUserDetailsInteractor(UserDetailsInteractor)}. */
  public static UserDetailsMvpInteractor proxyProvidesUserDetailsInteractor(
      ActivityModule instance, UserDetailsInteractor interactor) {
    // Direct pass-through to the module with no null check.
    return instance.providesUserDetailsInteractor(interactor);
  }
}
