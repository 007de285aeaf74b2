/*
 * Dagger injector that assigns RegisterActivity's mPresenter from a provider. create wraps the
 * provider, injectMembers checks the activity for null and then assigns, and injectMPresenter
 * assigns for an explicit provider without that check.
 */
package com.android.roam.travelapp.ui.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterMvpPresenter<RegisterMvpView, RegisterMvpInteractor>>
      mPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterMvpPresenter<RegisterMvpView, RegisterMvpInteractor>> mPresenterProvider) {
    // Effective only with assertions enabled; a null provider otherwise surfaces as an exception
    // on the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterMvpPresenter<RegisterMvpView, RegisterMvpInteractor>> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null target is rejected even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      RegisterActivity instance,
      Provider<RegisterMvpPresenter<RegisterMvpView, RegisterMvpInteractor>> mPresenterProvider) {
    // A null activity here fails with a NullPointerException on the field write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
