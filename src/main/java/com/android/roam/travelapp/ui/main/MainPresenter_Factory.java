/*
 * Builds MainPresenter instances for injection. get() takes a scheduler provider, composite
 * disposable and interactor from the stored providers, calls the constructor with them, then runs
 * the members injector on the new object. The static create method is the entry point that wires
 * the four providers in.
 */
package com.android.roam.travelapp.ui.main;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainPresenter_Factory<V extends MainMvpView, I extends MainMvpInteractor> implements Factory<MainPresenter<V, I>> {
  private final MembersInjector<MainPresenter<V, I>> mainPresenterMembersInjector;

  private final Provider<SchedulerProvider> appSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<I> mMvpInteractorProvider;

  public MainPresenter_Factory(MembersInjector<MainPresenter<V, I>> mainPresenterMembersInjector, Provider<SchedulerProvider> appSchedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<I> mMvpInteractorProvider) {
    // Each check uses assert, which only throws when the JVM runs with assertions enabled.
    // Otherwise a null is stored and fails later, when get() uses it.
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public MainPresenter<V, I> get() {
    // Members injection runs after construction, so injected fields are set on top of what the
    // constructor received. Each call builds a new presenter.
    return MembersInjectors.injectMembers(mainPresenterMembersInjector, new MainPresenter<V, I>(appSchedulerProvider.get(), compositeDisposableProvider.get(), mMvpInteractorProvider.get()));
  }

  public static <V extends MainMvpView, I extends MainMvpInteractor> Factory<MainPresenter<V, I>> create(MembersInjector<MainPresenter<V, I>> mainPresenterMembersInjector, Provider<SchedulerProvider> appSchedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<I> mMvpInteractorProvider) {  
      return new MainPresenter_Factory<V, I>(mainPresenterMembersInjector, appSchedulerProvider, compositeDisposableProvider, mMvpInteractorProvider);
  }
}
