/*
 * Dagger provider for the add-friends step's interactor. Each get() obtains a concrete
 * AddFriendsToTripInteractor from interactorProvider and passes it through the module method,
 * which exposes it as AddFriendsToTripMvpInteractor. create builds the factory, and the proxy
 * calls the module method directly. This class keeps no instance between calls.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripInteractor;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete AddFriendsToTripInteractor to ActivityModule.providesAddFriendsToTripInteractor
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesAddFriendsToTripInteractorFactory
    implements Factory<AddFriendsToTripMvpInteractor> {
  private final ActivityModule module;

  private final Provider<AddFriendsToTripInteractor> interactorProvider;

  public ActivityModule_ProvidesAddFriendsToTripInteractorFactory(
      ActivityModule module, Provider<AddFriendsToTripInteractor> interactorProvider) {
    // Active only when assertions are enabled; otherwise a null module or provider is detected
    // only when get() runs.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddFriendsToTripMvpInteractor get() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesAddFriendsToTripInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that the component calls to wire this provider.
   */
  public static Factory<AddFriendsToTripMvpInteractor> create(
      ActivityModule module, Provider<AddFriendsToTripInteractor> interactorProvider) {
    return new ActivityModule_ProvidesAddFriendsToTripInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#providesAddFriendsToTripInteractor(AddFriendsToTripInteractor)}. */
  public static AddFriendsToTripMvpInteractor proxyProvidesAddFriendsToTripInteractor(
      ActivityModule instance, AddFriendsToTripInteractor interactor) {
    // Skips the null check that get() applies, so a null from the module is returned unchanged.
    return instance.providesAddFriendsToTripInteractor(interactor);
  }
}
