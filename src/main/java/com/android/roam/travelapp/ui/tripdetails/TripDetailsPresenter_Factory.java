/*
 * Builds TripDetailsPresenter instances for Dagger, generic over the same view and interactor
 * types as the presenter. Each get() asks the three providers for a scheduler provider, a
 * CompositeDisposable and an interactor, and constructs a new presenter with them in that order.
 * It then applies the members injector before returning. The constructor asserts reject null
 * arguments only when assertions are enabled.
 */
package com.android.roam.travelapp.ui.tripdetails;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TripDetailsPresenter_Factory<V extends TripDetailsMvpView, I extends TripDetailsMvpInteractor>
    implements Factory<TripDetailsPresenter<V, I>> {
  private final MembersInjector<TripDetailsPresenter<V, I>> tripDetailsPresenterMembersInjector;

  private final Provider<SchedulerProvider> appSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<I> mMvpInteractorProvider;

  public TripDetailsPresenter_Factory(
      MembersInjector<TripDetailsPresenter<V, I>> tripDetailsPresenterMembersInjector,
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<I> mMvpInteractorProvider) {
    assert tripDetailsPresenterMembersInjector != null;
    this.tripDetailsPresenterMembersInjector = tripDetailsPresenterMembersInjector;
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public TripDetailsPresenter<V, I> get() {
    // A new presenter object is made on every call. Whether presenters share one
    // CompositeDisposable or one interactor depends on the scope of those providers.
    return MembersInjectors.injectMembers(
        tripDetailsPresenterMembersInjector,
        new TripDetailsPresenter<V, I>(
            appSchedulerProvider.get(),
            compositeDisposableProvider.get(),
            mMvpInteractorProvider.get()));
  }

  public static <V extends TripDetailsMvpView, I extends TripDetailsMvpInteractor>
      Factory<TripDetailsPresenter<V, I>> create(
          MembersInjector<TripDetailsPresenter<V, I>> tripDetailsPresenterMembersInjector,
          Provider<SchedulerProvider> appSchedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider,
          Provider<I> mMvpInteractorProvider) {
    return new TripDetailsPresenter_Factory<V, I>(
        tripDetailsPresenterMembersInjector,
        appSchedulerProvider,
        compositeDisposableProvider,
        mMvpInteractorProvider);
  }
}
