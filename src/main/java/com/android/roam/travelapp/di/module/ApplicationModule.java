/*
 * Dagger module that binds application-wide objects: the Application as both itself and an
 * @ApplicationContext Context, font configuration, Google sign-in options and an API client
 * builder, Firebase auth and storage, preference and network helpers, a Retrofit client and a
 * NotificationManager. Methods marked @Singleton yield one instance per component using this
 * module, while the rest run again on each request. Several methods just return their injected
 * concrete argument, which binds an interface such as PreferenceHelper or ApiHelper to its
 * implementation.
 */
package com.android.roam.travelapp.di.module;

import android.app.Application;
import android.content.Context;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.network.AppApiHelper;
import com.android.roam.travelapp.data.network.firebase.DatabaseReferenceProvider;
import com.android.roam.travelapp.data.pref.AppPreferenceHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.di.ApplicationContext;
import com.android.roam.travelapp.di.PreferenceInfo;
import com.android.roam.travelapp.ui.notifications.NotificationManager;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.GeoDataApi;
import com.google.android.gms.location.places.Places;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@dagger.Module
public class ApplicationModule {
    /**
     * Set once by the constructor and handed out unchanged by both context providers, so the
     * Context and Application bindings are the same object.
     */
    private Application application;

    public ApplicationModule(Application app) {
        application = app;
    }

    @ApplicationContext
    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    CalligraphyConfig provideCalligraphyConfig() {
        // Unscoped, so each request builds a new config with the same default font and with
        // R.attr.fontPath as the attribute read for font overrides.
        return new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Quicksand-Medium.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();
    }

    @Provides
    GoogleSignInOptions provideGoogleSignInOptions(@ApplicationContext Context context) {
        // Requests an ID token for the web client id string resource plus the user's email; the
        // context serves to read that resource.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
    }

    @Singleton
    @Provides
    GoogleApiClient.Builder provideGoogleApi(@ApplicationContext Context context, GoogleSignInOptions options) {
        // Returns the builder, not a built client, so callers still call build(); being
        // @Singleton, every injection shares this one builder, already carrying the sign-in, place
        // data and location APIs.
        return new GoogleApiClient.Builder(context)
                .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                .addApi(Places.GEO_DATA_API)
                .addApi(LocationServices.API);
    }

    @PreferenceInfo
    @Provides
    String providePreferenceName() {
        return "travel_app_pref";
    }

    @Singleton
    @Provides
    FirebaseAuth providesFirebaseAuthManager() {
        return FirebaseAuth.getInstance();
    }

    @Singleton
    @Provides
    PreferenceHelper providePreferencesHelper(AppPreferenceHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Singleton
    @Provides
    DatabaseReferenceProvider providesDatabaseReferenceProvider() {
        return new DatabaseReferenceProvider();
    }

    @Singleton
    @Provides
    FirebaseStorage providesFirebaseStorage() {
        return FirebaseStorage.getInstance();
    }

    @Singleton
    @Provides
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Singleton
    @Provides
    GeoDataApi providesGeoDataApi(@ApplicationContext Context context) {
        return Places.GeoDataApi;
    }

    @Singleton
    @Provides
    Retrofit providesRetrofitClient() {
        // Retrofit requires the base URL to end with '/'. Relative endpoint paths are resolved
        // against it. The system property roam.fcm.url points runs at a stand-in endpoint.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("roam.fcm.url", "https://fcm.googleapis.com/fcm/send/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    @Singleton
    @Provides
    NotificationManager providesNotificationManager(AppApiHelper apiHelper,
                                                    CompositeDisposable compositeDisposable,
                                                    SchedulerProvider schedulerProvider) {
        // Takes the concrete AppApiHelper rather than the ApiHelper binding, plus a
        // CompositeDisposable and SchedulerProvider that must be bindable in the same graph.
        return new NotificationManager(apiHelper, compositeDisposable, schedulerProvider);
    }
}
