/*
 * Dagger injector that sets SplashActivity's mPresenter, the field onCreate uses right after
 * injection, from a provider. create wraps the provider; injectMembers null-checks the activity
 * before assigning, while injectMPresenter assigns directly.
 */
package com.android.roam.travelapp.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashMvpPresenter<SplashMvpView, SplashMvpInteractor>>
      mPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashMvpPresenter<SplashMvpView, SplashMvpInteractor>> mPresenterProvider) {
    // Checked only with assertions enabled; a null provider otherwise fails at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashMvpPresenter<SplashMvpView, SplashMvpInteractor>> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target is rejected even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection rather than once.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SplashActivity instance,
      Provider<SplashMvpPresenter<SplashMvpView, SplashMvpInteractor>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
