/*
 * Dagger provider for LoginPresenter, generic over the view and interactor types so one factory
 * serves whatever pairing the component binds. Each get pulls a scheduler provider, a composite
 * disposable and an interactor from their providers, builds a new presenter and then runs member
 * injection on it. Whether those dependencies are shared or fresh depends on the providers passed
 * in.
 */
package com.android.roam.travelapp.ui.login;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenter_Factory<V extends LoginMvpView, I extends LoginMvpInteractor>
    implements Factory<LoginPresenter<V, I>> {
  private final MembersInjector<LoginPresenter<V, I>> loginPresenterMembersInjector;

  private final Provider<SchedulerProvider> appSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<I> mMvpInteractorProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter<V, I>> loginPresenterMembersInjector,
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<I> mMvpInteractorProvider) {
    // These asserts only run with JVM assertions enabled; without them a null provider surfaces
    // later, in get.
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public LoginPresenter<V, I> get() {
    // Arguments follow the LoginPresenter constructor order: scheduler provider, then composite
    // disposable, then interactor.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter<V, I>(
            appSchedulerProvider.get(), compositeDisposableProvider.get(), mMvpInteractorProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, with the view and interactor types
   * inferred at the call site.
   */
  public static <V extends LoginMvpView, I extends LoginMvpInteractor>
      Factory<LoginPresenter<V, I>> create(
          MembersInjector<LoginPresenter<V, I>> loginPresenterMembersInjector,
          Provider<SchedulerProvider> appSchedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider,
          Provider<I> mMvpInteractorProvider) {
    return new LoginPresenter_Factory<V, I>(
        loginPresenterMembersInjector,
        appSchedulerProvider,
        compositeDisposableProvider,
        mMvpInteractorProvider);
  }
}
