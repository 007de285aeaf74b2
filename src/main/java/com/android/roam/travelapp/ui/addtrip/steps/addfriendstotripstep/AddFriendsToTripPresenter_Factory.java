/*
 * Generic Dagger factory for the presenter. Each get() builds a new presenter from a scheduler
 * provider, a composite disposable and an interactor taken from the providers, then runs the
 * members injector on it. The view and interactor type parameters are carried through unchanged,
 * so one factory class serves any pair that satisfies the bounds. The static create method infers
 * those parameters from its arguments.
 */
package com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddFriendsToTripPresenter_Factory<V extends AddFriendsToTripMvpView, I extends AddFriendsToTripMvpInteractor>
    implements Factory<AddFriendsToTripPresenter<V, I>> {
  private final MembersInjector<AddFriendsToTripPresenter<V, I>>
      addFriendsToTripPresenterMembersInjector;

  private final Provider<SchedulerProvider> appSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<I> mMvpInteractorProvider;

  public AddFriendsToTripPresenter_Factory(
      MembersInjector<AddFriendsToTripPresenter<V, I>> addFriendsToTripPresenterMembersInjector,
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<I> mMvpInteractorProvider) {
    // These asserts check anything only when JVM assertions are enabled; otherwise a null provider
    // is stored and fails later, in get().
    assert addFriendsToTripPresenterMembersInjector != null;
    this.addFriendsToTripPresenterMembersInjector = addFriendsToTripPresenterMembersInjector;
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public AddFriendsToTripPresenter<V, I> get() {
    // Each call asks every provider again, so whether the presenter shares a CompositeDisposable
    // or an interactor with other objects depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        addFriendsToTripPresenterMembersInjector,
        new AddFriendsToTripPresenter<V, I>(
            appSchedulerProvider.get(),
            compositeDisposableProvider.get(),
            mMvpInteractorProvider.get()));
  }

  /**
   * The type parameters are inferred from the providers passed in, and the result is typed as
   * Factory.
   */
  public static <V extends AddFriendsToTripMvpView, I extends AddFriendsToTripMvpInteractor>
      Factory<AddFriendsToTripPresenter<V, I>> create(
          MembersInjector<AddFriendsToTripPresenter<V, I>> addFriendsToTripPresenterMembersInjector,
          Provider<SchedulerProvider> appSchedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider,
          Provider<I> mMvpInteractorProvider) {
    return new AddFriendsToTripPresenter_Factory<V, I>(
        addFriendsToTripPresenterMembersInjector,
        appSchedulerProvider,
        compositeDisposableProvider,
        mMvpInteractorProvider);
  }
}
