/*
 * Provides UserProfileMvpPresenter over UserProfileMvpView and UserProfileMvpInteractor. Each
 * get() takes a UserProfilePresenter from presenterProvider, passes it through
 * ActivityModule.providesUserProfilePresenter and checks the result for null before returning it.
 * The proxy method exposes the same module call without that check, and create() simply constructs
 * the factory.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.userprofile.UserProfileMvpInteractor;
import com.android.roam.travelapp.ui.userprofile.UserProfileMvpPresenter;
import com.android.roam.travelapp.ui.userprofile.UserProfileMvpView;
import com.android.roam.travelapp.ui.userprofile.UserProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUserProfilePresenterFactory
    implements Factory<UserProfileMvpPresenter<UserProfileMvpView, UserProfileMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Whether get() returns one shared presenter or a new one each time is decided by this provider,
   * since the factory stores no result.
   */
  private final Provider<UserProfilePresenter<UserProfileMvpView, UserProfileMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvidesUserProfilePresenterFactory(
      ActivityModule module,
      Provider<UserProfilePresenter<UserProfileMvpView, UserProfileMvpInteractor>>
          presenterProvider) {
    // Asserts are disabled unless the JVM enables them, so these lines are no runtime guarantee.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserProfileMvpPresenter<UserProfileMvpView, UserProfileMvpInteractor> get() {
    return Preconditions.checkNotNull(
        module.providesUserProfilePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserProfileMvpPresenter<UserProfileMvpView, UserProfileMvpInteractor>>
      create(
          ActivityModule module,
          Provider<UserProfilePresenter<UserProfileMvpView, UserProfileMvpInteractor>>
              presenterProvider) {
    // Returns the same object the constructor would build, typed as Factory.
    return new ActivityModule_ProvidesUserProfilePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesUserProfilePresenter(UserProfilePresenter)}. */
  public static UserProfileMvpPresenter<UserProfileMvpView, UserProfileMvpInteractor>
      proxyProvidesUserProfilePresenter(
          ActivityModule instance,
          UserProfilePresenter<UserProfileMvpView, UserProfileMvpInteractor> presenter) {
    return instance.providesUserProfilePresenter(presenter);
  }
}
