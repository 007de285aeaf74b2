/*
 * Provides TripDetailsMvpInteractor on request by taking a TripDetailsInteractor from
 * interactorProvider, routing it through ActivityModule.providesTripDetailsInteractor and
 * rejecting a null result.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.tripdetails.TripDetailsInteractor;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesTripDetailsInteractorFactory
    implements Factory<TripDetailsMvpInteractor> {
  private final ActivityModule module;

  /**
   * Source of the concrete interactor; consulted on each get(), so instance reuse depends entirely
   * on how this provider is scoped.
   */
  private final Provider<TripDetailsInteractor> interactorProvider;

  public ActivityModule_ProvidesTripDetailsInteractorFactory(
      ActivityModule module, Provider<TripDetailsInteractor> interactorProvider) {
    // Checked only when the JVM runs with assertions enabled; without them a null module fails
    // later, inside get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TripDetailsMvpInteractor get() {
    return Preconditions.checkNotNull(
        module.providesTripDetailsInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripDetailsMvpInteractor> create(
      ActivityModule module, Provider<TripDetailsInteractor> interactorProvider) {
    return new ActivityModule_ProvidesTripDetailsInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#providesTripDetailsInteractor(TripDetailsInteractor)}. */
  public static TripDetailsMvpInteractor proxyProvidesTripDetailsInteractor(
      ActivityModule instance, TripDetailsInteractor interactor) {
    // Calls the module directly and, unlike get(), does not null-check the returned value.
    return instance.providesTripDetailsInteractor(interactor);
  }
}
