/*
 * Fills UserDetailsActivity's injected presenter field with a value taken from the supplied
 * Provider, either through an instance built by create or through the static injectMPresenter.
 */
package com.android.roam.travelapp.ui.userdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsActivity_MembersInjector implements MembersInjector<UserDetailsActivity> {
  private final Provider<UserDetailsMvpPresenter<UserDetailsMvpView, UserDetailsMvpInteractor>>
      mPresenterProvider;

  public UserDetailsActivity_MembersInjector(
      Provider<UserDetailsMvpPresenter<UserDetailsMvpView, UserDetailsMvpInteractor>>
          mPresenterProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider fails
    // later, at the first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserDetailsActivity> create(
      Provider<UserDetailsMvpPresenter<UserDetailsMvpView, UserDetailsMvpInteractor>>
          mPresenterProvider) {
    return new UserDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call; whether that yields a new presenter or a shared one depends
    // on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      UserDetailsActivity instance,
      Provider<UserDetailsMvpPresenter<UserDetailsMvpView, UserDetailsMvpInteractor>>
          mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
