/*
 * Dagger MembersInjector that fills UserProfileFragment's presenter field from a Provider, with a
 * null-checked instance method and a static variant.
 */
package com.android.roam.travelapp.ui.userprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<UserProfileMvpPresenter<UserProfileMvpView, UserProfileMvpInteractor>> mPresenterProvider;

  public UserProfileFragment_MembersInjector(
      Provider<UserProfileMvpPresenter<UserProfileMvpView, UserProfileMvpInteractor>> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<UserProfileMvpPresenter<UserProfileMvpView, UserProfileMvpInteractor>> mPresenterProvider) {
    return new UserProfileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // Injecting into null fails fast with a clear message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant with no null check; each call asks the provider for a presenter.
   */
  public static void injectMPresenter(
      UserProfileFragment instance,
      Provider<UserProfileMvpPresenter<UserProfileMvpView, UserProfileMvpInteractor>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
