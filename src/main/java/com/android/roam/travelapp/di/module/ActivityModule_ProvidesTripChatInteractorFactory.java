/*
 * Supplies the TripChatMvpInteractor binding: get() pulls a TripChatInteractor from
 * interactorProvider, passes it through ActivityModule.providesTripChatInteractor and returns the
 * result, failing fast if the module yields null.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.chats.TripChatInteractor;
import com.android.roam.travelapp.ui.chats.TripChatMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesTripChatInteractorFactory
    implements Factory<TripChatMvpInteractor> {
  /**
   * Module whose provides method runs on every get(); the factory caches nothing.
   */
  private final ActivityModule module;

  private final Provider<TripChatInteractor> interactorProvider;

  public ActivityModule_ProvidesTripChatInteractorFactory(
      ActivityModule module, Provider<TripChatInteractor> interactorProvider) {
    // Asserts run only with JVM assertions enabled; otherwise a null argument surfaces later
    // inside get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TripChatMvpInteractor get() {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.providesTripChatInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripChatMvpInteractor> create(
      ActivityModule module, Provider<TripChatInteractor> interactorProvider) {
    return new ActivityModule_ProvidesTripChatInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#providesTripChatInteractor(TripChatInteractor)}. */
  public static TripChatMvpInteractor proxyProvidesTripChatInteractor(
      ActivityModule instance, TripChatInteractor interactor) {
    return instance.providesTripChatInteractor(interactor);
  }
}
