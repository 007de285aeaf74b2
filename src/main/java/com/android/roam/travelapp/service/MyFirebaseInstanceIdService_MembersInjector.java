/*
 * Supplies a MyFirebaseInstanceIdService with a network helper and a preference helper by taking
 * one instance from each stored Provider and assigning it to the service's fields. create or the
 * constructor captures both providers once. injectMembers then runs for each service instance and
 * must be called before the service uses either field.
 */
package com.android.roam.travelapp.service;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseInstanceIdService_MembersInjector implements MembersInjector<MyFirebaseInstanceIdService> {
  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public MyFirebaseInstanceIdService_MembersInjector(
      Provider<ApiHelper> mApiHelperProvider, Provider<PreferenceHelper> mPreferenceHelperProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored and get() throws later.
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  public static MembersInjector<MyFirebaseInstanceIdService> create(
      Provider<ApiHelper> mApiHelperProvider, Provider<PreferenceHelper> mPreferenceHelperProvider) {
    return new MyFirebaseInstanceIdService_MembersInjector(
        mApiHelperProvider, mPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIdService instance) {
    // A null service is refused up front, so neither provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiHelper = mApiHelperProvider.get();
    instance.mPreferenceHelper = mPreferenceHelperProvider.get();
  }
}
