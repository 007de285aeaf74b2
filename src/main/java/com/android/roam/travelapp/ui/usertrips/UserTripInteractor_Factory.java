/*
 * Creates a UserTripInteractor each time get() is called. It takes an ApiHelper and a
 * PreferenceHelper from the stored providers for the constructor, then passes the new object
 * through the members injector. The injector and providers are fixed at construction, so every
 * get() draws from the same sources. create() only wraps the constructor.
 */
package com.android.roam.travelapp.ui.usertrips;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UserTripInteractor_Factory implements Factory<UserTripInteractor> {
  private final MembersInjector<UserTripInteractor> userTripInteractorMembersInjector;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public UserTripInteractor_Factory(MembersInjector<UserTripInteractor> userTripInteractorMembersInjector, Provider<ApiHelper> mApiHelperProvider, Provider<PreferenceHelper> mPreferenceHelperProvider) {  
    // Checked only when assertions are enabled; with them off, a null provider fails later inside
    // get().
    assert userTripInteractorMembersInjector != null;
    this.userTripInteractorMembersInjector = userTripInteractorMembersInjector;
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public UserTripInteractor get() {  
    return MembersInjectors.injectMembers(userTripInteractorMembersInjector, new UserTripInteractor(mApiHelperProvider.get(), mPreferenceHelperProvider.get()));
  }

  public static Factory<UserTripInteractor> create(MembersInjector<UserTripInteractor> userTripInteractorMembersInjector, Provider<ApiHelper> mApiHelperProvider, Provider<PreferenceHelper> mPreferenceHelperProvider) {  
    return new UserTripInteractor_Factory(userTripInteractorMembersInjector, mApiHelperProvider, mPreferenceHelperProvider);
  }
}
