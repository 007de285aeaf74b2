/*
 * Sets the presenter field of an EditTripActivity from a Provider, fetching a value from the
 * provider on each injection. The constructor and create store the provider; injectMembers rejects
 * a null activity, while the static injectMPresenter assigns without that check.
 */
package com.android.roam.travelapp.ui.edittrip;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTripActivity_MembersInjector implements MembersInjector<EditTripActivity> {
  private final Provider<EditTripMvpPresenter<EditTripMvpView, EditTripMvpInteractor>>
      mPresenterProvider;

  public EditTripActivity_MembersInjector(
      Provider<EditTripMvpPresenter<EditTripMvpView, EditTripMvpInteractor>> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditTripActivity> create(
      Provider<EditTripMvpPresenter<EditTripMvpView, EditTripMvpInteractor>> mPresenterProvider) {
    return new EditTripActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditTripActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      EditTripActivity instance,
      Provider<EditTripMvpPresenter<EditTripMvpView, EditTripMvpInteractor>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
