package com.android.roam.travelapp.data.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new AppPreferenceHelper from the context provider on every get().
 */
public final class AppPreferenceHelper_Factory implements Factory<AppPreferenceHelper> {
    private final Provider<Context> contextProvider;

    public AppPreferenceHelper_Factory(Provider<Context> contextProvider) {
        // Checked only when assertions are enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppPreferenceHelper get() {
        return new AppPreferenceHelper(contextProvider.get());
    }

    public static Factory<AppPreferenceHelper> create(Provider<Context> contextProvider) {
        return new AppPreferenceHelper_Factory(contextProvider);
    }
}
