/*
 * Creates a new TripChatInteractor on each get() from the network helper and preference helper
 * providers. It then runs the members injector on that instance before returning it. The static
 * create method builds the factory from those three pieces.
 */
package com.android.roam.travelapp.ui.chats;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TripChatInteractor_Factory implements Factory<TripChatInteractor> {
  private final MembersInjector<TripChatInteractor> tripChatInteractorMembersInjector;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public TripChatInteractor_Factory(
      MembersInjector<TripChatInteractor> tripChatInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    // These checks run only with Java assertions enabled.
    assert tripChatInteractorMembersInjector != null;
    this.tripChatInteractorMembersInjector = tripChatInteractorMembersInjector;
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public TripChatInteractor get() {
    // Members are injected after construction, so any field filled this way is not yet set inside
    // the constructor.
    return MembersInjectors.injectMembers(
        tripChatInteractorMembersInjector,
        new TripChatInteractor(mApiHelperProvider.get(), mPreferenceHelperProvider.get()));
  }

  public static Factory<TripChatInteractor> create(
      MembersInjector<TripChatInteractor> tripChatInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    return new TripChatInteractor_Factory(
        tripChatInteractorMembersInjector, mApiHelperProvider, mPreferenceHelperProvider);
  }
}
