/*
 * Fills the chat activity's presenter field from a provider, either through injectMembers on an
 * instance or through the static injectMPresenter helper. Each call asks the provider again, so
 * whether a presenter is reused depends on the provider.
 */
package com.android.roam.travelapp.ui.chats;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripChatActivity_MembersInjector implements MembersInjector<TripChatActivity> {
  private final Provider<TripChatMvpPresenter<TripChatMvpView, TripChatMvpInteractor>>
      mPresenterProvider;

  public TripChatActivity_MembersInjector(
      Provider<TripChatMvpPresenter<TripChatMvpView, TripChatMvpInteractor>> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TripChatActivity> create(
      Provider<TripChatMvpPresenter<TripChatMvpView, TripChatMvpInteractor>> mPresenterProvider) {
    return new TripChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TripChatActivity instance) {
    if (instance == null) {
      // A null activity is rejected with a clear message instead of failing on the field write
      // below.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      TripChatActivity instance,
      Provider<TripChatMvpPresenter<TripChatMvpView, TripChatMvpInteractor>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
