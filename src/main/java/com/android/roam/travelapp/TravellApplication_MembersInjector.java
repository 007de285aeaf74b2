/*
 * Fills the mCalligraphyConfig field of a TravellApplication with a value taken from a Provider.
 * The provider is kept from the constructor or create, and each injectMembers call asks it again
 * with get(); the static injectMCalligraphyConfig does the same with a provider the caller passes
 * in.
 */
package com.android.roam.travelapp;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class TravellApplication_MembersInjector implements MembersInjector<TravellApplication> {
  private final Provider<CalligraphyConfig> mCalligraphyConfigProvider;

  public TravellApplication_MembersInjector(Provider<CalligraphyConfig> mCalligraphyConfigProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert mCalligraphyConfigProvider != null;
    this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
  }

  public static MembersInjector<TravellApplication> create(
      Provider<CalligraphyConfig> mCalligraphyConfigProvider) {
    return new TravellApplication_MembersInjector(mCalligraphyConfigProvider);
  }

  @Override
  public void injectMembers(TravellApplication instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCalligraphyConfig = mCalligraphyConfigProvider.get();
  }

  public static void injectMCalligraphyConfig(TravellApplication instance,
      Provider<CalligraphyConfig> mCalligraphyConfigProvider) {
    instance.mCalligraphyConfig = mCalligraphyConfigProvider.get();
  }
}
