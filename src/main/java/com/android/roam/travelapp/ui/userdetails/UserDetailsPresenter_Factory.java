/*
 * Builds UserDetailsPresenter for Dagger for any view and interactor types: each get pulls a
 * scheduler provider, a CompositeDisposable and an interactor from their providers, constructs a
 * new presenter with them and runs the members injector over it. The static create only captures
 * the four arguments; nothing is built until get.
 */
package com.android.roam.travelapp.ui.userdetails;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserDetailsPresenter_Factory<V extends UserDetailsMvpView, I extends UserDetailsMvpInteractor>
    implements Factory<UserDetailsPresenter<V, I>> {
  /**
   * Runs after construction, so any member injection it does sees a presenter whose constructor
   * arguments are already set.
   */
  private final MembersInjector<UserDetailsPresenter<V, I>> userDetailsPresenterMembersInjector;

  private final Provider<SchedulerProvider> appSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<I> mMvpInteractorProvider;

  public UserDetailsPresenter_Factory(
      MembersInjector<UserDetailsPresenter<V, I>> userDetailsPresenterMembersInjector,
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<I> mMvpInteractorProvider) {
    // Checked only when Java assertions are enabled; without them a null provider fails at the
    // first get instead.
    assert userDetailsPresenterMembersInjector != null;
    this.userDetailsPresenterMembersInjector = userDetailsPresenterMembersInjector;
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public UserDetailsPresenter<V, I> get() {
    // Each get asks the CompositeDisposable provider again, so whether presenters share one
    // disposable container depends on that provider.
    return MembersInjectors.injectMembers(
        userDetailsPresenterMembersInjector,
        new UserDetailsPresenter<V, I>(
            appSchedulerProvider.get(),
            compositeDisposableProvider.get(),
            mMvpInteractorProvider.get()));
  }

  public static <V extends UserDetailsMvpView, I extends UserDetailsMvpInteractor> Factory<UserDetailsPresenter<V, I>> create(MembersInjector<UserDetailsPresenter<V, I>> userDetailsPresenterMembersInjector, Provider<SchedulerProvider> appSchedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<I> mMvpInteractorProvider) {
    return new UserDetailsPresenter_Factory<V, I>(userDetailsPresenterMembersInjector, appSchedulerProvider, compositeDisposableProvider, mMvpInteractorProvider);
  }
}
