/*
 * Dagger injector that fills EditProfileActivity's mPresenter field from a presenter provider.
 * create wraps the provider in an injector, injectMembers checks the activity for null and then
 * assigns the field, and injectMPresenter makes the same assignment for a given provider without
 * the null check.
 */
package com.android.roam.travelapp.ui.editprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<EditProfileMvpPresenter<EditProfileMvpView, EditProfileMvpInteractor>>
      mPresenterProvider;

  public EditProfileActivity_MembersInjector(
      Provider<EditProfileMvpPresenter<EditProfileMvpView, EditProfileMvpInteractor>> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails at
    // the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<EditProfileMvpPresenter<EditProfileMvpView, EditProfileMvpInteractor>> mPresenterProvider) {
    return new EditProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // A null target is rejected even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether activities share one presenter depends
    // on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      EditProfileActivity instance,
      Provider<EditProfileMvpPresenter<EditProfileMvpView, EditProfileMvpInteractor>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
