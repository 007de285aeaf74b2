/*
 * Adapts ActivityModule's main-screen presenter binding, providesMainPresneter, to Dagger's
 * Provider contract. The factory holds the module and a provider of the concrete MainPresenter
 * typed on MainMvpView and MainMvpInteractor. Each get() takes one presenter from that provider,
 * hands it to the module method and returns it as MainMvpPresenter with the same type arguments.
 * The static proxy lets a caller pass its own presenter straight to the module.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.main.MainMvpInteractor;
import com.android.roam.travelapp.ui.main.MainMvpPresenter;
import com.android.roam.travelapp.ui.main.MainMvpView;
import com.android.roam.travelapp.ui.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete MainPresenter to ActivityModule.providesMainPresneter
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesMainPresneterFactory
    implements Factory<MainMvpPresenter<MainMvpView, MainMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Evaluated first in get(); if it throws, the exception propagates and providesMainPresneter is
   * not called.
   */
  private final Provider<MainPresenter<MainMvpView, MainMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvidesMainPresneterFactory(
      ActivityModule module,
      Provider<MainPresenter<MainMvpView, MainMvpInteractor>> presenterProvider) {
    // These checks run only with assertions enabled; otherwise a null is kept until get()
    // dereferences it.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainMvpPresenter<MainMvpView, MainMvpInteractor> get() {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesMainPresneter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainMvpPresenter<MainMvpView, MainMvpInteractor>> create(
      ActivityModule module,
      Provider<MainPresenter<MainMvpView, MainMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvidesMainPresneterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesMainPresneter(MainPresenter)}. */
  public static MainMvpPresenter<MainMvpView, MainMvpInteractor>
      proxyProvidesMainPresneter(
          ActivityModule instance,
          MainPresenter<MainMvpView, MainMvpInteractor> presenter) {
    // No provider and no null check here, unlike get().
    return instance.providesMainPresneter(presenter);
  }
}
