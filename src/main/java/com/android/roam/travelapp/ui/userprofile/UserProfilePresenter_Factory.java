/*
 * Builds a UserProfilePresenter on demand. Each get() takes a scheduler provider, a
 * CompositeDisposable and an interactor from the stored providers and passes them to the
 * presenter's constructor. It then hands the new object to the members injector for field
 * injection and returns it. The injector and providers are captured once at construction and
 * reused by every get(), so each call yields a fresh presenter filled with whatever the providers
 * return. create() is a static route to the constructor.
 */
package com.android.roam.travelapp.ui.userprofile;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UserProfilePresenter_Factory<V extends UserProfileMvpView, I extends UserProfileMvpInteractor> implements Factory<UserProfilePresenter<V, I>> {
  // Runs on the new presenter only after its constructor has received all three arguments.
  private final MembersInjector<UserProfilePresenter<V, I>> userProfilePresenterMembersInjector;

  private final Provider<SchedulerProvider> appSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<I> mMvpInteractorProvider;

  public UserProfilePresenter_Factory(MembersInjector<UserProfilePresenter<V, I>> userProfilePresenterMembersInjector, Provider<SchedulerProvider> appSchedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<I> mMvpInteractorProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert userProfilePresenterMembersInjector != null;
    this.userProfilePresenterMembersInjector = userProfilePresenterMembersInjector;
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public UserProfilePresenter<V, I> get() {  
    return MembersInjectors.injectMembers(userProfilePresenterMembersInjector, new UserProfilePresenter<V, I>(appSchedulerProvider.get(), compositeDisposableProvider.get(), mMvpInteractorProvider.get()));
  }

  public static <V extends UserProfileMvpView, I extends UserProfileMvpInteractor> Factory<UserProfilePresenter<V, I>> create(MembersInjector<UserProfilePresenter<V, I>> userProfilePresenterMembersInjector, Provider<SchedulerProvider> appSchedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<I> mMvpInteractorProvider) {  
    return new UserProfilePresenter_Factory<V, I>(userProfilePresenterMembersInjector, appSchedulerProvider, compositeDisposableProvider, mMvpInteractorProvider);
  }
}
