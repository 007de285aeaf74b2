/*
 * Sets up app-wide dependency injection when the process starts, then installs the injected font
 * configuration as the global default, so any screen created afterwards can rely on both.
 */
package com.android.roam.travelapp;

import android.app.Application;

import com.android.roam.travelapp.di.component.ApplicationComponent;
import com.android.roam.travelapp.di.component.DaggerApplicationComponent;
import com.android.roam.travelapp.di.module.ApplicationModule;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Builds the app-wide component. Screens and the instance-id service take it through
 * getComponent().
 */
public class TravellApplication extends Application {

    /**
     * Null until mApplicationComponent.inject(this) runs in onCreate.
     */
    @Inject
    CalligraphyConfig mCalligraphyConfig;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        // Must come before initDefault on the next line, because until inject runs the config
        // field is still null.
        mApplicationComponent.inject(this);
        CalligraphyConfig.initDefault(mCalligraphyConfig);
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
