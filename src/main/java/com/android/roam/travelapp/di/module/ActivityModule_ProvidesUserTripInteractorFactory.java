/*
 * Supplies UserTripMvpInteractor by pulling a UserTripInteractor from interactorProvider,
 * converting it through ActivityModule.providesUserTripInteractor and refusing a null result.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.usertrips.UserTripInteractor;
import com.android.roam.travelapp.ui.usertrips.UserTripMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUserTripInteractorFactory
    implements Factory<UserTripMvpInteractor> {
  private final ActivityModule module;

  /**
   * Concrete interactor source; each get() asks it again rather than reusing an earlier value.
   */
  private final Provider<UserTripInteractor> interactorProvider;

  public ActivityModule_ProvidesUserTripInteractorFactory(
      ActivityModule module, Provider<UserTripInteractor> interactorProvider) {
    // These checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserTripMvpInteractor get() {
    // Order matters: the provider runs first, then the module method, then the null check that
    // raises NullPointerException.
    return Preconditions.checkNotNull(
        module.providesUserTripInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserTripMvpInteractor> create(
      ActivityModule module, Provider<UserTripInteractor> interactorProvider) {
    return new ActivityModule_ProvidesUserTripInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#providesUserTripInteractor(UserTripInteractor)}. */
  public static UserTripMvpInteractor proxyProvidesUserTripInteractor(
      ActivityModule instance, UserTripInteractor interactor) {
    // No null check here, unlike get().
    return instance.providesUserTripInteractor(interactor);
  }
}
