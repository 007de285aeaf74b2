/*
 * Dagger members injector that fills the fragment's mPresenter field from a Provider. Each
 * injection calls get(), so whether fragments share one presenter depends on how that provider is
 * scoped.
 */
package com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendsToTripStep_MembersInjector implements MembersInjector<AddFriendsToTripStep> {
  private final Provider<AddFriendsToTripMvpPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor>> mPresenterProvider;

  public AddFriendsToTripStep_MembersInjector(Provider<AddFriendsToTripMvpPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor>> mPresenterProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider surfaces
    // later as a failure at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddFriendsToTripStep> create(Provider<AddFriendsToTripMvpPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor>> mPresenterProvider) {
    return new AddFriendsToTripStep_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddFriendsToTripStep instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets the same field but performs no null check on the instance.
   */
  public static void injectMPresenter(AddFriendsToTripStep instance, Provider<AddFriendsToTripMvpPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
