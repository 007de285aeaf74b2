/*
 * Produces UserTripPresenter instances. get() takes a SchedulerProvider, a CompositeDisposable and
 * an interactor from the providers captured at construction, builds the presenter with them and
 * runs the members injector on it before returning it. Each call yields a new presenter. Whether
 * the scheduler, composite or interactor are shared between presenters depends on what the
 * providers return. The type parameters only pass through to the presenter, and create() is a
 * static route to the constructor.
 */
package com.android.roam.travelapp.ui.usertrips;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UserTripPresenter_Factory<V extends UserTripMvpView, I extends UserTripMvpInteractor> implements Factory<UserTripPresenter<V, I>> {
  // Applies field injection to each new presenter after its constructor has run.
  private final MembersInjector<UserTripPresenter<V, I>> userTripPresenterMembersInjector;

  private final Provider<SchedulerProvider> appSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<I> mMvpInteractorProvider;

  public UserTripPresenter_Factory(MembersInjector<UserTripPresenter<V, I>> userTripPresenterMembersInjector, Provider<SchedulerProvider> appSchedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<I> mMvpInteractorProvider) {  
    // These assertions run only when assertions are enabled, so in normal runs a null argument is
    // not caught here but at the first get().
    assert userTripPresenterMembersInjector != null;
    this.userTripPresenterMembersInjector = userTripPresenterMembersInjector;
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public UserTripPresenter<V, I> get() {  
    return MembersInjectors.injectMembers(userTripPresenterMembersInjector, new UserTripPresenter<V, I>(appSchedulerProvider.get(), compositeDisposableProvider.get(), mMvpInteractorProvider.get()));
  }

  public static <V extends UserTripMvpView, I extends UserTripMvpInteractor> Factory<UserTripPresenter<V, I>> create(MembersInjector<UserTripPresenter<V, I>> userTripPresenterMembersInjector, Provider<SchedulerProvider> appSchedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<I> mMvpInteractorProvider) {  
    return new UserTripPresenter_Factory<V, I>(userTripPresenterMembersInjector, appSchedulerProvider, compositeDisposableProvider, mMvpInteractorProvider);
  }
}
