/*
 * Builds TripChatPresenter instances for Dagger. get pulls a scheduler provider, composite
 * disposable and interactor from its providers and calls the injected constructor. It then runs
 * the members injector on the new object before returning it. create is a static shorthand for the
 * constructor and takes the same four arguments.
 */
package com.android.roam.travelapp.ui.chats;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TripChatPresenter_Factory<V extends TripChatMvpView, I extends TripChatMvpInteractor>
    implements Factory<TripChatPresenter<V, I>> {
  /**
   * Applied after construction, so any field or method injection the presenter's type declares
   * runs on the instance that get returns.
   */
  private final MembersInjector<TripChatPresenter<V, I>> tripChatPresenterMembersInjector;

  private final Provider<SchedulerProvider> appSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<I> mMvpInteractorProvider;

  public TripChatPresenter_Factory(
      MembersInjector<TripChatPresenter<V, I>> tripChatPresenterMembersInjector,
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<I> mMvpInteractorProvider) {
    // Each assert rejects a null argument only when the JVM runs with assertions enabled;
    // otherwise a null shows up later as a NullPointerException inside get.
    assert tripChatPresenterMembersInjector != null;
    this.tripChatPresenterMembersInjector = tripChatPresenterMembersInjector;
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public TripChatPresenter<V, I> get() {
    // Every call builds a new presenter, because this factory caches nothing. The providers decide
    // whether the scheduler provider, composite and interactor are shared or new, so scoping lives
    // in their bindings.
    return MembersInjectors.injectMembers(
        tripChatPresenterMembersInjector,
        new TripChatPresenter<V, I>(
            appSchedulerProvider.get(), compositeDisposableProvider.get(), mMvpInteractorProvider.get()));
  }

  /**
   * Static creator that takes the same members injector and three providers as the constructor.
   */
  public static <V extends TripChatMvpView, I extends TripChatMvpInteractor>
      Factory<TripChatPresenter<V, I>> create(
          MembersInjector<TripChatPresenter<V, I>> tripChatPresenterMembersInjector,
          Provider<SchedulerProvider> appSchedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider,
          Provider<I> mMvpInteractorProvider) {
    return new TripChatPresenter_Factory<V, I>(
        tripChatPresenterMembersInjector,
        appSchedulerProvider,
        compositeDisposableProvider,
        mMvpInteractorProvider);
  }
}
