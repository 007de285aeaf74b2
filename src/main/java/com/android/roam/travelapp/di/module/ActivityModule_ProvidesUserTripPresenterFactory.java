/*
 * Supplies the UserTripMvpPresenter binding typed over UserTripMvpView and UserTripMvpInteractor.
 * get() requests a UserTripPresenter, passes it to ActivityModule.providesUserTripPresenter and
 * returns the result only if it is non-null, throwing otherwise. Nothing is cached, so scoping
 * rests with presenterProvider.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.usertrips.UserTripMvpInteractor;
import com.android.roam.travelapp.ui.usertrips.UserTripMvpPresenter;
import com.android.roam.travelapp.ui.usertrips.UserTripMvpView;
import com.android.roam.travelapp.ui.usertrips.UserTripPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUserTripPresenterFactory
    implements Factory<UserTripMvpPresenter<UserTripMvpView, UserTripMvpInteractor>> {
  /**
   * Module whose providesUserTripPresenter method is called on every get().
   */
  private final ActivityModule module;

  private final Provider<UserTripPresenter<UserTripMvpView, UserTripMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvidesUserTripPresenterFactory(
      ActivityModule module,
      Provider<UserTripPresenter<UserTripMvpView, UserTripMvpInteractor>> presenterProvider) {
    // Effective only when assertions are enabled; a null argument otherwise fails later, inside
    // get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserTripMvpPresenter<UserTripMvpView, UserTripMvpInteractor> get() {
    return Preconditions.checkNotNull(
        module.providesUserTripPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, exposing the factory only through the Factory
   * interface.
   */
  public static Factory<UserTripMvpPresenter<UserTripMvpView, UserTripMvpInteractor>> create(
      ActivityModule module,
      Provider<UserTripPresenter<UserTripMvpView, UserTripMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvidesUserTripPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesUserTripPresenter(UserTripPresenter)}. */
  public static UserTripMvpPresenter<UserTripMvpView, UserTripMvpInteractor>
      proxyProvidesUserTripPresenter(
          ActivityModule instance,
          UserTripPresenter<UserTripMvpView, UserTripMvpInteractor> presenter) {
    // Direct module call; a null result is returned unchanged.
    return instance.providesUserTripPresenter(presenter);
  }
}
