/*
 * Declares the application-wide graph built from ApplicationModule: two inject methods fill
 * members of the application and a service, and five getters expose objects that dependent
 * components such as ActivityComponent may reuse.
 */
package com.android.roam.travelapp.di.component;

import android.app.Application;
import android.content.Context;

import com.android.roam.travelapp.TravellApplication;
import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.di.ApplicationContext;
import com.android.roam.travelapp.di.module.ApplicationModule;
import com.android.roam.travelapp.service.MyFirebaseInstanceIdService;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(TravellApplication application);

    @ApplicationContext
    Context getContext();

    ApiHelper getApiHelper();

    PreferenceHelper getPreferenceHelper();

    Application getApplication();

    GoogleApiClient.Builder getGoogleApiBuilder();

    void inject(MyFirebaseInstanceIdService service);
}
