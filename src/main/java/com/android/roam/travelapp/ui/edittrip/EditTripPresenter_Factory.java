/*
 * Dagger Factory that builds an EditTripPresenter for a given view and interactor type. get()
 * takes the scheduler provider, disposable container and interactor from their Providers and
 * passes them to the presenter's constructor. It then runs the members injector on the new object
 * before returning it. Each get() call constructs a new presenter. create() is a static entry
 * point that only forwards its arguments to the constructor.
 */
package com.android.roam.travelapp.ui.edittrip;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditTripPresenter_Factory<V extends EditTripMvpView, I extends EditTripMvpInteractor>
        implements Factory<EditTripPresenter<V, I>> {
  private final MembersInjector<EditTripPresenter<V, I>> editTripPresenterMembersInjector;

  private final Provider<SchedulerProvider> appSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<I> mMvpInteractorProvider;

  public EditTripPresenter_Factory(
      MembersInjector<EditTripPresenter<V, I>> editTripPresenterMembersInjector,
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<I> mMvpInteractorProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored as is and fails with a NullPointerException once get() uses it.
    assert editTripPresenterMembersInjector != null;
    this.editTripPresenterMembersInjector = editTripPresenterMembersInjector;
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public EditTripPresenter<V, I> get() {
    // Constructor injection comes first, then member injection on that same object.
    // MembersInjectors.injectMembers hands the object back as the result.
    return MembersInjectors.injectMembers(
        editTripPresenterMembersInjector,
        new EditTripPresenter<V, I>(
            appSchedulerProvider.get(), compositeDisposableProvider.get(), mMvpInteractorProvider.get()));
  }

  public static <V extends EditTripMvpView, I extends EditTripMvpInteractor> Factory<EditTripPresenter<V, I>> create(
      MembersInjector<EditTripPresenter<V, I>> editTripPresenterMembersInjector,
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<I> mMvpInteractorProvider) {
    return new EditTripPresenter_Factory<V, I>(
        editTripPresenterMembersInjector,
        appSchedulerProvider,
        compositeDisposableProvider,
        mMvpInteractorProvider);
  }
}
