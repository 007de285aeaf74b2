/*
 * Field injector for TripDetailsActivity: assigns mPresenter from its provider, once per
 * injectMembers call.
 */
package com.android.roam.travelapp.ui.tripdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripDetailsActivity_MembersInjector implements MembersInjector<TripDetailsActivity> {
  private final Provider<TripDetailsMvpPresenter<TripDetailsMvpView, TripDetailsMvpInteractor>>
      mPresenterProvider;

  public TripDetailsActivity_MembersInjector(
      Provider<TripDetailsMvpPresenter<TripDetailsMvpView, TripDetailsMvpInteractor>> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TripDetailsActivity> create(
      Provider<TripDetailsMvpPresenter<TripDetailsMvpView, TripDetailsMvpInteractor>> mPresenterProvider) {
    return new TripDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TripDetailsActivity instance) {
    // A null activity is rejected explicitly instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant for injecting only the presenter field. It has no null check on the instance.
   */
  public static void injectMPresenter(
      TripDetailsActivity instance,
      Provider<TripDetailsMvpPresenter<TripDetailsMvpView, TripDetailsMvpInteractor>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
