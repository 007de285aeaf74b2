/*
 * Adapts ActivityModule's discover presenter binding to Dagger's Provider contract. The factory
 * holds the module and a provider of the concrete DiscoverPresenter typed on DiscoverMvpView and
 * DiscoverMvpInteractor. Each get() obtains one presenter from that provider, passes it to the
 * module method and returns it as DiscoverMvpPresenter with matching type arguments. The static
 * proxy performs just the module call for a presenter the caller already has.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.discover.DiscoverMvpInteractor;
import com.android.roam.travelapp.ui.discover.DiscoverMvpPresenter;
import com.android.roam.travelapp.ui.discover.DiscoverMvpView;
import com.android.roam.travelapp.ui.discover.DiscoverPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete DiscoverPresenter to ActivityModule.providesDiscoverPresenter
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesDiscoverPresenterFactory
    implements Factory<DiscoverMvpPresenter<DiscoverMvpView, DiscoverMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Queried first in get(); any exception it throws propagates unchanged and the module method is
   * never invoked.
   */
  private final Provider<DiscoverPresenter<DiscoverMvpView, DiscoverMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvidesDiscoverPresenterFactory(
      ActivityModule module,
      Provider<DiscoverPresenter<DiscoverMvpView, DiscoverMvpInteractor>> presenterProvider) {
    // These checks vanish when assertions are disabled, leaving a null to fail as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DiscoverMvpPresenter<DiscoverMvpView, DiscoverMvpInteractor> get() {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesDiscoverPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but typed as Factory so callers see only the interface.
   */
  public static Factory<DiscoverMvpPresenter<DiscoverMvpView, DiscoverMvpInteractor>> create(
      ActivityModule module,
      Provider<DiscoverPresenter<DiscoverMvpView, DiscoverMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvidesDiscoverPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesDiscoverPresenter(DiscoverPresenter)}. */
  public static DiscoverMvpPresenter<DiscoverMvpView, DiscoverMvpInteractor>
      proxyProvidesDiscoverPresenter(
          ActivityModule instance,
          DiscoverPresenter<DiscoverMvpView, DiscoverMvpInteractor> presenter) {
    // Skips the provider and the null check that get() applies.
    return instance.providesDiscoverPresenter(presenter);
  }
}
