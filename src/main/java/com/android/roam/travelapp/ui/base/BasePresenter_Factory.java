/*
 * Builds a new BasePresenter on each get() call from a scheduler provider, a composite disposable
 * and an interactor, each taken from its own provider. The static create method wires in the three
 * providers. After that, get() may be called any number of times, and every call asks each
 * provider again.
 */
package com.android.roam.travelapp.ui.base;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BasePresenter_Factory<VIEW extends MvpView, INTERACTOR extends MvpInteractor> implements Factory<BasePresenter<VIEW, INTERACTOR>> {
  private final Provider<SchedulerProvider> appSchedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<INTERACTOR> mMvpInteractorProvider;

  public BasePresenter_Factory(
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<INTERACTOR> mMvpInteractorProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider goes
    // unnoticed until the first get() calls it.
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public BasePresenter<VIEW, INTERACTOR> get() {
    // Whether presenters share a disposable or an interactor depends on what the providers hand
    // back, not on this factory.
    return new BasePresenter<VIEW, INTERACTOR>(
        appSchedulerProvider.get(), compositeDisposableProvider.get(), mMvpInteractorProvider.get());
  }

  public static <VIEW extends MvpView, INTERACTOR extends MvpInteractor> Factory<BasePresenter<VIEW, INTERACTOR>> create(
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<INTERACTOR> mMvpInteractorProvider) {
    return new BasePresenter_Factory<VIEW, INTERACTOR>(
        appSchedulerProvider, compositeDisposableProvider, mMvpInteractorProvider);
  }
}
