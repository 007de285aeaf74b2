/*
 * Builds EditProfileInteractor instances for the dependency graph. Each get call pulls an
 * ApiHelper and a PreferenceHelper from the providers, constructs a new interactor and then runs
 * the members injector on it, so any field or method injection declared on the class or its
 * supertypes happens after construction.
 */
package com.android.roam.travelapp.ui.editprofile;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditProfileInteractor_Factory implements Factory<EditProfileInteractor> {
  private final MembersInjector<EditProfileInteractor> editProfileInteractorMembersInjector;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public EditProfileInteractor_Factory(
      MembersInjector<EditProfileInteractor> editProfileInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument passes
    // through and fails later, in get.
    assert editProfileInteractorMembersInjector != null;
    this.editProfileInteractorMembersInjector = editProfileInteractorMembersInjector;
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public EditProfileInteractor get() {
    return MembersInjectors.injectMembers(
        editProfileInteractorMembersInjector,
        new EditProfileInteractor(mApiHelperProvider.get(), mPreferenceHelperProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<EditProfileInteractor> create(
      MembersInjector<EditProfileInteractor> editProfileInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    return new EditProfileInteractor_Factory(
        editProfileInteractorMembersInjector, mApiHelperProvider, mPreferenceHelperProvider);
  }
}
