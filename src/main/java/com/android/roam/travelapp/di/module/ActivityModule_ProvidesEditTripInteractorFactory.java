/*
 * Adapts ActivityModule's edit-trip interactor binding to Dagger's Provider contract. Created with
 * the module and a provider of the concrete EditTripInteractor, the factory on each get() fetches
 * one interactor, passes it to the module method and returns it as EditTripMvpInteractor. The
 * static proxy performs only the module call on a caller-supplied interactor.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.edittrip.EditTripInteractor;
import com.android.roam.travelapp.ui.edittrip.EditTripMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete EditTripInteractor to ActivityModule.providesEditTripInteractor
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesEditTripInteractorFactory
    implements Factory<EditTripMvpInteractor> {
  private final ActivityModule module;

  /**
   * Asked for one interactor per get(), before the module method runs.
   */
  private final Provider<EditTripInteractor> interactorProvider;

  public ActivityModule_ProvidesEditTripInteractorFactory(
      ActivityModule module, Provider<EditTripInteractor> interactorProvider) {
    // These hold only with assertions enabled; otherwise a null is kept and fails inside get() as
    // a NullPointerException.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditTripMvpInteractor get() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesEditTripInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditTripMvpInteractor> create(
      ActivityModule module, Provider<EditTripInteractor> interactorProvider) {
    return new ActivityModule_ProvidesEditTripInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#providesEditTripInteractor(EditTripInteractor)}. */
  public static EditTripMvpInteractor proxyProvidesEditTripInteractor(
      ActivityModule instance, EditTripInteractor interactor) {
    // No null check and no provider here, unlike get().
    return instance.providesEditTripInteractor(interactor);
  }
}
