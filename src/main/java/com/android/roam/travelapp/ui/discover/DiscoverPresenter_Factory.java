package com.android.roam.travelapp.ui.discover;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DiscoverPresenter_Factory<V extends DiscoverMvpView, I extends DiscoverMvpInteractor>
    implements Factory<DiscoverPresenter<V, I>> {
  private final MembersInjector<DiscoverPresenter<V, I>> discoverPresenterMembersInjector;

  private final Provider<SchedulerProvider> appSchedulerProvider;

  /**
   * A new CompositeDisposable is taken on every get call, unless the binding behind this provider
   * is scoped.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<I> mMvpInteractorProvider;

  public DiscoverPresenter_Factory(
      MembersInjector<DiscoverPresenter<V, I>> discoverPresenterMembersInjector,
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<I> mMvpInteractorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // silently.
    assert discoverPresenterMembersInjector != null;
    this.discoverPresenterMembersInjector = discoverPresenterMembersInjector;
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public DiscoverPresenter<V, I> get() {
    // Members injection needs the finished instance, so it runs after the constructor.
    return MembersInjectors.injectMembers(
        discoverPresenterMembersInjector,
        new DiscoverPresenter<V, I>(
            appSchedulerProvider.get(),
            compositeDisposableProvider.get(),
            mMvpInteractorProvider.get()));
  }

  public static <V extends DiscoverMvpView, I extends DiscoverMvpInteractor>
      Factory<DiscoverPresenter<V, I>> create(
          MembersInjector<DiscoverPresenter<V, I>> discoverPresenterMembersInjector,
          Provider<SchedulerProvider> appSchedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider,
          Provider<I> mMvpInteractorProvider) {
    return new DiscoverPresenter_Factory<V, I>(
        discoverPresenterMembersInjector,
        appSchedulerProvider,
        compositeDisposableProvider,
        mMvpInteractorProvider);
  }
}
