/*
 * Adapts ActivityModule's edit-trip presenter binding to Dagger's Provider contract. The factory
 * holds the module and a provider of the concrete EditTripPresenter typed on EditTripMvpView and
 * EditTripMvpInteractor. Each get() pulls one presenter, runs it through the module method and
 * returns it as EditTripMvpPresenter with the same type arguments. The static proxy lets a caller
 * pass its own presenter to the module without the provider.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.edittrip.EditTripMvpInteractor;
import com.android.roam.travelapp.ui.edittrip.EditTripMvpPresenter;
import com.android.roam.travelapp.ui.edittrip.EditTripMvpView;
import com.android.roam.travelapp.ui.edittrip.EditTripPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete EditTripPresenter to ActivityModule.providesEditTripPresenter
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesEditTripPresenterFactory
    implements Factory<EditTripMvpPresenter<EditTripMvpView, EditTripMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Evaluated before the module method in get(), so an exception while building the presenter
   * propagates and the module is not reached.
   */
  private final Provider<EditTripPresenter<EditTripMvpView, EditTripMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvidesEditTripPresenterFactory(
      ActivityModule module,
      Provider<EditTripPresenter<EditTripMvpView, EditTripMvpInteractor>> presenterProvider) {
    // Active only when the JVM runs with assertions; otherwise a null slips in and fails on the
    // first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditTripMvpPresenter<EditTripMvpView, EditTripMvpInteractor> get() {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesEditTripPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returning the factory as the Factory interface.
   */
  public static Factory<EditTripMvpPresenter<EditTripMvpView, EditTripMvpInteractor>> create(
      ActivityModule module,
      Provider<EditTripPresenter<EditTripMvpView, EditTripMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvidesEditTripPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesEditTripPresenter(EditTripPresenter)}. */
  public static EditTripMvpPresenter<EditTripMvpView, EditTripMvpInteractor>
      proxyProvidesEditTripPresenter(
          ActivityModule instance,
          EditTripPresenter<EditTripMvpView, EditTripMvpInteractor> presenter) {
    // The module's result goes back to the caller without the null check that get() performs.
    return instance.providesEditTripPresenter(presenter);
  }
}
