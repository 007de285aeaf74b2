/*
 * Dagger provider for the add-friends step's presenter. Each get() first takes an
 * AddFriendsToTripPresenter from presenterProvider, then passes it through the module method,
 * which returns it typed as the AddFriendsToTripMvpPresenter interface over the step's view and
 * interactor types. create is the static entry the component uses to build this factory. The proxy
 * calls the same module method for code that already has a presenter, without the null check get()
 * applies. This factory does not remember any presenter, so reuse depends on how presenterProvider
 * is scoped.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripMvpInteractor;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripMvpPresenter;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripMvpView;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete AddFriendsToTripPresenter to ActivityModule.providesAddFriendsToTripPresenter
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesAddFriendsToTripPresenterFactory
    implements Factory<AddFriendsToTripMvpPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor>> {
  private final ActivityModule module;

  private final Provider<AddFriendsToTripPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvidesAddFriendsToTripPresenterFactory(
      ActivityModule module,
      Provider<AddFriendsToTripPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor>> presenterProvider) {
    // These asserts are evaluated only with assertions enabled. Otherwise a null module or
    // provider is stored without complaint and fails at the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is called before the module method, so each call obtains a presenter from
   * presenterProvider.
   */
  @Override
  public AddFriendsToTripMvpPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor> get() {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesAddFriendsToTripPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component builds the factory here; nothing is created until get() is called.
   */
  public static Factory<AddFriendsToTripMvpPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor>> create(
      ActivityModule module,
      Provider<AddFriendsToTripPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvidesAddFriendsToTripPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesAddFriendsToTripPresenter(AddFriendsToTripPresenter)}. */
  public static AddFriendsToTripMvpPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor>
      proxyProvidesAddFriendsToTripPresenter(
          ActivityModule instance,
          AddFriendsToTripPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor> presenter) {
    // Returns whatever the module returns, including null, because no null check is applied here.
    return instance.providesAddFriendsToTripPresenter(presenter);
  }
}
