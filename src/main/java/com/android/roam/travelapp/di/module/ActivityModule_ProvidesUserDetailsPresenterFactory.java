/*
 * Supplies the UserDetailsMvpPresenter binding typed over UserDetailsMvpView and
 * UserDetailsMvpInteractor. get() draws a UserDetailsPresenter from presenterProvider, forwards it
 * to ActivityModule.providesUserDetailsPresenter and returns the non-null result. Nothing is
 * cached, so each call repeats both steps. create() and the constructor are interchangeable ways
 * to build the factory.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.userdetails.UserDetailsMvpInteractor;
import com.android.roam.travelapp.ui.userdetails.UserDetailsMvpPresenter;
import com.android.roam.travelapp.ui.userdetails.UserDetailsMvpView;
import com.android.roam.travelapp.ui.userdetails.UserDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUserDetailsPresenterFactory
    implements Factory<UserDetailsMvpPresenter<UserDetailsMvpView, UserDetailsMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Concrete presenter source whose type arguments match the interface this factory returns.
   */
  private final Provider<UserDetailsPresenter<UserDetailsMvpView, UserDetailsMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvidesUserDetailsPresenterFactory(
      ActivityModule module,
      Provider<UserDetailsPresenter<UserDetailsMvpView, UserDetailsMvpInteractor>>
          presenterProvider) {
    // Only effective with assertions enabled; a null passed here otherwise shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserDetailsMvpPresenter<UserDetailsMvpView, UserDetailsMvpInteractor> get() {
    return Preconditions.checkNotNull(
        module.providesUserDetailsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDetailsMvpPresenter<UserDetailsMvpView, UserDetailsMvpInteractor>>
      create(
          ActivityModule module,
          Provider<UserDetailsPresenter<UserDetailsMvpView, UserDetailsMvpInteractor>>
              presenterProvider) {
    return new ActivityModule_ProvidesUserDetailsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesUserDetailsPresenter(UserDetailsPresenter)}. */
  public static UserDetailsMvpPresenter<UserDetailsMvpView, UserDetailsMvpInteractor>
      proxyProvidesUserDetailsPresenter(
          ActivityModule instance,
          UserDetailsPresenter<UserDetailsMvpView, UserDetailsMvpInteractor> presenter) {
    // Same module call as get() but without the null check.
    return instance.providesUserDetailsPresenter(presenter);
  }
}
