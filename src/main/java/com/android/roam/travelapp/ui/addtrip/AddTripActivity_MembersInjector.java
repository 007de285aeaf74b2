/*
 * Sets the presenter field of an AddTripActivity from a Provider; injectMembers must run before
 * the activity calls onAttach on the presenter. injectMembers rejects a null activity, while the
 * static injectMPresenter does the same assignment without that check.
 */
package com.android.roam.travelapp.ui.addtrip;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTripActivity_MembersInjector implements MembersInjector<AddTripActivity> {
  private final Provider<AddTripMvpPresenter<AddTripMvpView, AddTripMvpInteractor>> mPresenterProvider;

  public AddTripActivity_MembersInjector(
      Provider<AddTripMvpPresenter<AddTripMvpView, AddTripMvpInteractor>> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddTripActivity> create(
      Provider<AddTripMvpPresenter<AddTripMvpView, AddTripMvpInteractor>> mPresenterProvider) {
    return new AddTripActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddTripActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from the provider; whether that yields a new presenter depends
    // on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      AddTripActivity instance,
      Provider<AddTripMvpPresenter<AddTripMvpView, AddTripMvpInteractor>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
