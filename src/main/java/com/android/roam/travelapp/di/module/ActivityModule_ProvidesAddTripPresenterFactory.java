/*
 * Adapts ActivityModule's add-trip presenter binding to Dagger's Provider contract. The factory is
 * built via create or the constructor from the module and a provider of the concrete
 * AddTripPresenter typed on AddTripMvpView and AddTripMvpInteractor. Each get() takes one
 * presenter from that provider, hands it to the module method and returns it as
 * AddTripMvpPresenter with the same type arguments. The static proxy calls the module directly
 * with a presenter the caller supplies.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.addtrip.AddTripMvpInteractor;
import com.android.roam.travelapp.ui.addtrip.AddTripMvpPresenter;
import com.android.roam.travelapp.ui.addtrip.AddTripMvpView;
import com.android.roam.travelapp.ui.addtrip.AddTripPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete AddTripPresenter to ActivityModule.providesAddTripPresenter
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesAddTripPresenterFactory
    implements Factory<AddTripMvpPresenter<AddTripMvpView, AddTripMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter; Java evaluates this argument first, so a failure while
   * building the presenter propagates before the module method is reached.
   */
  private final Provider<AddTripPresenter<AddTripMvpView, AddTripMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvidesAddTripPresenterFactory(
      ActivityModule module,
      Provider<AddTripPresenter<AddTripMvpView, AddTripMvpInteractor>> presenterProvider) {
    // Only enforced with assertions enabled; a null otherwise slips through until get()
    // dereferences it.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddTripMvpPresenter<AddTripMvpView, AddTripMvpInteractor> get() {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesAddTripPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddTripMvpPresenter<AddTripMvpView, AddTripMvpInteractor>> create(
      ActivityModule module,
      Provider<AddTripPresenter<AddTripMvpView, AddTripMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvidesAddTripPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesAddTripPresenter(AddTripPresenter)}. */
  public static AddTripMvpPresenter<AddTripMvpView, AddTripMvpInteractor>
      proxyProvidesAddTripPresenter(
          ActivityModule instance,
          AddTripPresenter<AddTripMvpView, AddTripMvpInteractor> presenter) {
    // No null check and no provider here: the caller owns the presenter passed in.
    return instance.providesAddTripPresenter(presenter);
  }
}
