/*
 * Dagger Factory producing SplashPresenter instances for any view and interactor types V and I. It
 * keeps providers for the scheduler provider, the CompositeDisposable and the interactor, plus a
 * MembersInjector. Each get() asks each provider once, constructs a new presenter with the results
 * and then runs member injection on it. The static create method mirrors the constructor so
 * callers can obtain the factory without naming the class's type arguments explicitly.
 */
package com.android.roam.travelapp.ui.splash;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_Factory<V extends SplashMvpView, I extends SplashMvpInteractor>
    implements Factory<SplashPresenter<V, I>> {
  private final MembersInjector<SplashPresenter<V, I>> splashPresenterMembersInjector;

  private final Provider<SchedulerProvider> appSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<I> mMvpInteractorProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter<V, I>> splashPresenterMembersInjector,
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<I> mMvpInteractorProvider) {
    // Null checks are assertions, so they are active only with assertions enabled. The fields are
    // final and set once here.
    assert splashPresenterMembersInjector != null;
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public SplashPresenter<V, I> get() {
    // Providers are queried in constructor-argument order: scheduler provider, then
    // CompositeDisposable, then interactor. Whether a provider returns a shared or new object is
    // decided by that provider, not by this factory.
    return MembersInjectors.injectMembers(
            splashPresenterMembersInjector,
            new SplashPresenter<V, I>(
                appSchedulerProvider.get(),
                compositeDisposableProvider.get(),
                mMvpInteractorProvider.get()));
  }

  public static <V extends SplashMvpView, I extends SplashMvpInteractor> Factory<SplashPresenter<V, I>> create(
      MembersInjector<SplashPresenter<V, I>> splashPresenterMembersInjector,
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<I> mMvpInteractorProvider) {
    return new SplashPresenter_Factory<V, I>(
        splashPresenterMembersInjector,
        appSchedulerProvider,
        compositeDisposableProvider,
        mMvpInteractorProvider);
  }
}
