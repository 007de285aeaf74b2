/*
 * Builds AddTripPresenter instances for Dagger. Each get() call takes a scheduler provider, a
 * composite disposable and an interactor from the three providers and passes them to the presenter
 * constructor. It then runs the members injector on the new object, so field and method injection
 * happen after construction. The static create method only wraps its four arguments in a new
 * factory. Nothing is cached, so every get() builds a new presenter from whatever the providers
 * return at that moment.
 */
package com.android.roam.travelapp.ui.addtrip;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddTripPresenter_Factory<V extends AddTripMvpView, I extends AddTripMvpInteractor>
    implements Factory<AddTripPresenter<V, I>> {
  /**
   * Runs field and method injection on a presenter that has already been constructed.
   */
  private final MembersInjector<AddTripPresenter<V, I>> addTripPresenterMembersInjector;

  private final Provider<SchedulerProvider> appSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<I> mMvpInteractorProvider;

  public AddTripPresenter_Factory(
      MembersInjector<AddTripPresenter<V, I>> addTripPresenterMembersInjector,
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<I> mMvpInteractorProvider) {
    // These asserts fire only when Java assertions are enabled; otherwise a null provider shows up
    // as a NullPointerException on the first get().
    assert addTripPresenterMembersInjector != null;
    this.addTripPresenterMembersInjector = addTripPresenterMembersInjector;
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public AddTripPresenter<V, I> get() {
    // The constructor runs first and member injection second, so injected fields are not yet set
    // while the presenter constructor runs.
    return MembersInjectors.injectMembers(
        addTripPresenterMembersInjector,
        new AddTripPresenter<V, I>(
            appSchedulerProvider.get(),
            compositeDisposableProvider.get(),
            mMvpInteractorProvider.get()));
  }

  public static <V extends AddTripMvpView, I extends AddTripMvpInteractor>
      Factory<AddTripPresenter<V, I>> create(
          MembersInjector<AddTripPresenter<V, I>> addTripPresenterMembersInjector,
          Provider<SchedulerProvider> appSchedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider,
          Provider<I> mMvpInteractorProvider) {
    return new AddTripPresenter_Factory<V, I>(
        addTripPresenterMembersInjector,
        appSchedulerProvider,
        compositeDisposableProvider,
        mMvpInteractorProvider);
  }
}
