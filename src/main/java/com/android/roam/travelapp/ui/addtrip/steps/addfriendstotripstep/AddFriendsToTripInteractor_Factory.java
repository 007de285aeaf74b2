/*
 * Dagger factory for the interactor. Each get() builds a new instance from the current values of
 * the two providers, then runs the members injector on it before returning it. The static create
 * method returns the same construction typed as the Factory interface.
 */
package com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddFriendsToTripInteractor_Factory implements Factory<AddFriendsToTripInteractor> {
  private final MembersInjector<AddFriendsToTripInteractor> addFriendsToTripInteractorMembersInjector;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public AddFriendsToTripInteractor_Factory(
      MembersInjector<AddFriendsToTripInteractor> addFriendsToTripInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    // These asserts check anything only when JVM assertions are enabled; otherwise a null argument
    // is stored without complaint.
    assert addFriendsToTripInteractorMembersInjector != null;
    this.addFriendsToTripInteractorMembersInjector = addFriendsToTripInteractorMembersInjector;
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public AddFriendsToTripInteractor get() {
    // Constructor injection comes first, then field and method injection on the new instance;
    // injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        addFriendsToTripInteractorMembersInjector,
        new AddFriendsToTripInteractor(
            mApiHelperProvider.get(), mPreferenceHelperProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but the result is typed as Factory.
   */
  public static Factory<AddFriendsToTripInteractor> create(
      MembersInjector<AddFriendsToTripInteractor> addFriendsToTripInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    return new AddFriendsToTripInteractor_Factory(
        addFriendsToTripInteractorMembersInjector, mApiHelperProvider, mPreferenceHelperProvider);
  }
}
