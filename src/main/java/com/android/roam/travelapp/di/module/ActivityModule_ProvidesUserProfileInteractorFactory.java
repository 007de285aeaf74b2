/*
 * Builds the UserProfileMvpInteractor binding by fetching a UserProfileInteractor from
 * interactorProvider on each get(), handing it to ActivityModule.providesUserProfileInteractor and
 * returning the interface value after confirming it is non-null.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.userprofile.UserProfileInteractor;
import com.android.roam.travelapp.ui.userprofile.UserProfileMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUserProfileInteractorFactory
    implements Factory<UserProfileMvpInteractor> {
  /**
   * Shared module instance; its providesUserProfileInteractor method runs once per get() call.
   */
  private final ActivityModule module;

  private final Provider<UserProfileInteractor> interactorProvider;

  public ActivityModule_ProvidesUserProfileInteractorFactory(
      ActivityModule module, Provider<UserProfileInteractor> interactorProvider) {
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserProfileMvpInteractor get() {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // injected dependency.
    return Preconditions.checkNotNull(
        module.providesUserProfileInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserProfileMvpInteractor> create(
      ActivityModule module, Provider<UserProfileInteractor> interactorProvider) {
    return new ActivityModule_ProvidesUserProfileInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#providesUserProfileInteractor(UserProfileInteractor)}. */
  public static UserProfileMvpInteractor proxyProvidesUserProfileInteractor(
      ActivityModule instance, UserProfileInteractor interactor) {
    // Invokes the module method as-is; callers get whatever it returns, null included.
    return instance.providesUserProfileInteractor(interactor);
  }
}
