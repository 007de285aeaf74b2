/*
 * Supplies the TripChatMvpPresenter binding typed over TripChatMvpView and TripChatMvpInteractor:
 * get() obtains a TripChatPresenter from presenterProvider, hands it to
 * ActivityModule.providesTripChatPresenter and returns that value as the interface type. create()
 * is the static way to build the factory, and proxyProvidesTripChatPresenter calls the module
 * method directly.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.chats.TripChatMvpInteractor;
import com.android.roam.travelapp.ui.chats.TripChatMvpPresenter;
import com.android.roam.travelapp.ui.chats.TripChatMvpView;
import com.android.roam.travelapp.ui.chats.TripChatPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesTripChatPresenterFactory
    implements Factory<TripChatMvpPresenter<TripChatMvpView, TripChatMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter; each get() asks it again, so whether one presenter is reused
   * depends on this provider, not on the factory.
   */
  private final Provider<TripChatPresenter<TripChatMvpView, TripChatMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvidesTripChatPresenterFactory(
      ActivityModule module,
      Provider<TripChatPresenter<TripChatMvpView, TripChatMvpInteractor>> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TripChatMvpPresenter<TripChatMvpView, TripChatMvpInteractor> get() {
    // A null result from the module raises NullPointerException here rather than reaching the
    // injected field.
    return Preconditions.checkNotNull(
        module.providesTripChatPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripChatMvpPresenter<TripChatMvpView, TripChatMvpInteractor>> create(
      ActivityModule module,
      Provider<TripChatPresenter<TripChatMvpView, TripChatMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvidesTripChatPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesTripChatPresenter(TripChatPresenter)}. */
  public static TripChatMvpPresenter<TripChatMvpView, TripChatMvpInteractor>
      proxyProvidesTripChatPresenter(
          ActivityModule instance,
          TripChatPresenter<TripChatMvpView, TripChatMvpInteractor> presenter) {
    // Calls the module without the null check that get() applies.
    return instance.providesTripChatPresenter(presenter);
  }
}
