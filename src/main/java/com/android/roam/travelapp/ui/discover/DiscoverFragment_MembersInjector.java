/*
 * Fills DiscoverFragment's presenter field from a Provider. injectMembers rejects a null fragment,
 * then assigns a fresh get() result. injectMPresenter does the same assignment for a given
 * instance, without the null check.
 */
package com.android.roam.travelapp.ui.discover;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<DiscoverMvpPresenter<DiscoverMvpView, DiscoverMvpInteractor>>
      mPresenterProvider;

  public DiscoverFragment_MembersInjector(
      Provider<DiscoverMvpPresenter<DiscoverMvpView, DiscoverMvpInteractor>> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscoverFragment> create(
      Provider<DiscoverMvpPresenter<DiscoverMvpView, DiscoverMvpInteractor>> mPresenterProvider) {
    return new DiscoverFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // A null target is rejected even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether fragments share one presenter depends on
    // its scoping.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      DiscoverFragment instance,
      Provider<DiscoverMvpPresenter<DiscoverMvpView, DiscoverMvpInteractor>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
