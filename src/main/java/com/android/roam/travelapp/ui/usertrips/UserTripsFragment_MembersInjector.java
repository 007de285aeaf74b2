/*
 * Sets a UserTripsFragment's presenter field from a provider. injectMembers rejects a null
 * fragment and then assigns whatever the provider returns. The static injectMPresenter makes the
 * same assignment without the null check. The provider is stored at construction and read again on
 * each injection.
 */
package com.android.roam.travelapp.ui.usertrips;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserTripsFragment_MembersInjector implements MembersInjector<UserTripsFragment> {
  private final Provider<UserTripMvpPresenter<UserTripMvpView, UserTripMvpInteractor>> mPresenterProvider;

  public UserTripsFragment_MembersInjector(Provider<UserTripMvpPresenter<UserTripMvpView, UserTripMvpInteractor>> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserTripsFragment> create(Provider<UserTripMvpPresenter<UserTripMvpView, UserTripMvpInteractor>> mPresenterProvider) {  
      return new UserTripsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserTripsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so two fragments receive different presenters unless the
    // provider returns one shared instance.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(UserTripsFragment instance, Provider<UserTripMvpPresenter<UserTripMvpView, UserTripMvpInteractor>> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
