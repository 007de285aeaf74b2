/*
 * Builds RegisterPresenter instances for Dagger. Each get() pulls a scheduler provider, a
 * composite disposable and an interactor from their Providers and passes them to the @Inject
 * constructor. It then lets the MembersInjector fill any injected fields on the new presenter.
 * create() is the static entry point that wraps the four inputs in a new factory, and the
 * constructor only stores them.
 */
package com.android.roam.travelapp.ui.register;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegisterPresenter_Factory<
        V extends RegisterMvpView, I extends RegisterMvpInteractor>
        implements Factory<RegisterPresenter<V, I>> {
  private final MembersInjector<RegisterPresenter<V, I>> registerPresenterMembersInjector;
  private final Provider<SchedulerProvider> appSchedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<I> mMvpInteractorProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter<V, I>> registerPresenterMembersInjector,
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<I> mMvpInteractorProvider) {
    // These asserts fire only when JVM assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException in get().
    assert registerPresenterMembersInjector != null;
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public RegisterPresenter<V, I> get() {
    // Constructor injection happens before member injection, so injected fields are set on a fully
    // built presenter; each call builds a new presenter.
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector,
        new RegisterPresenter<>(
            appSchedulerProvider.get(), compositeDisposableProvider.get(), mMvpInteractorProvider.get()));
  }

  public static <V extends RegisterMvpView, I extends RegisterMvpInteractor>
      Factory<RegisterPresenter<V, I>> create(
          MembersInjector<RegisterPresenter<V, I>> registerPresenterMembersInjector,
          Provider<SchedulerProvider> appSchedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider,
          Provider<I> mMvpInteractorProvider) {
    return new RegisterPresenter_Factory<>(
        registerPresenterMembersInjector,
        appSchedulerProvider,
        compositeDisposableProvider,
        mMvpInteractorProvider);
  }
}
