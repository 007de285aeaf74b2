/*
 * Implements ApplicationComponent by building a provider for every suppliable object once, in the
 * constructor, and chaining them so each provider receives the providers for its own inputs.
 * Callers get an instance through builder(), must pass an ApplicationModule, then call build();
 * every getter and inject method afterwards only reads from these providers. Providers wrapped in
 * DoubleCheck hand out one cached instance for the component's lifetime, while the others run
 * their factory on every request.
 */
package com.android.roam.travelapp.di.component;

import android.app.Application;
import android.content.Context;

import com.android.roam.travelapp.TravellApplication;
import com.android.roam.travelapp.TravellApplication_MembersInjector;
import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.network.AppApiHelper;
import com.android.roam.travelapp.data.network.AppApiHelper_Factory;
import com.android.roam.travelapp.data.network.firebase.DatabaseReferenceProvider;
import com.android.roam.travelapp.data.pref.AppPreferenceHelper;
import com.android.roam.travelapp.data.pref.AppPreferenceHelper_Factory;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.di.module.ApplicationModule;
import com.android.roam.travelapp.di.module.ApplicationModule_ProvideApiHelperFactory;
import com.android.roam.travelapp.di.module.ApplicationModule_ProvideApplicationFactory;
import com.android.roam.travelapp.di.module.ApplicationModule_ProvideCalligraphyConfigFactory;
import com.android.roam.travelapp.di.module.ApplicationModule_ProvideContextFactory;
import com.android.roam.travelapp.di.module.ApplicationModule_ProvideGoogleApiFactory;
import com.android.roam.travelapp.di.module.ApplicationModule_ProvideGoogleSignInOptionsFactory;
import com.android.roam.travelapp.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import com.android.roam.travelapp.di.module.ApplicationModule_ProvidesDatabaseReferenceProviderFactory;
import com.android.roam.travelapp.di.module.ApplicationModule_ProvidesFirebaseAuthManagerFactory;
import com.android.roam.travelapp.di.module.ApplicationModule_ProvidesFirebaseStorageFactory;
import com.android.roam.travelapp.di.module.ApplicationModule_ProvidesRetrofitClientFactory;
import com.android.roam.travelapp.service.MyFirebaseInstanceIdService;
import com.android.roam.travelapp.service.MyFirebaseInstanceIdService_MembersInjector;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<CalligraphyConfig> provideCalligraphyConfigProvider;
  private MembersInjector<TravellApplication> travellApplicationMembersInjector;
  private Provider<Context> provideContextProvider;
  private Provider<FirebaseAuth> providesFirebaseAuthManagerProvider;
  private Provider<DatabaseReferenceProvider> providesDatabaseReferenceProvider;
  private Provider<FirebaseStorage> providesFirebaseStorageProvider;
  private Provider<Retrofit> providesRetrofitClientProvider;
  /**
   * Creates a new AppApiHelper on each get(); in this class it is read only by the factory behind
   * provideApiHelperProvider, whose DoubleCheck wrapper keeps the first result.
   */
  private Provider<AppApiHelper> appApiHelperProvider;
  private Provider<ApiHelper> provideApiHelperProvider;
  /**
   * Like appApiHelperProvider, this is reached only through a cached wrapper, so one
   * AppPreferenceHelper is built through this class.
   */
  private Provider<AppPreferenceHelper> appPreferenceHelperProvider;
  private Provider<PreferenceHelper> providePreferencesHelperProvider;
  private Provider<Application> provideApplicationProvider;
  private Provider<GoogleSignInOptions> provideGoogleSignInOptionsProvider;
  private Provider<GoogleApiClient.Builder> provideGoogleApiProvider;
  private MembersInjector<MyFirebaseInstanceIdService>
      myFirebaseInstanceIdServiceMembersInjector;

  private DaggerApplicationComponent(Builder builder) {
    // The assert runs only when assertions are enabled; the constructor is private and build()
    // always passes its own non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideCalligraphyConfigProvider =
        ApplicationModule_ProvideCalligraphyConfigFactory.create(builder.applicationModule);

    // The application's members injector gets CalligraphyConfig through an unwrapped provider, so
    // each inject call asks the module again.
    this.travellApplicationMembersInjector =
        TravellApplication_MembersInjector.create(provideCalligraphyConfigProvider);

    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    // DoubleCheck keeps the first value the module returns, so every later get(), from any thread,
    // yields that same FirebaseAuth.
    this.providesFirebaseAuthManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesFirebaseAuthManagerFactory.create(builder.applicationModule));

    this.providesDatabaseReferenceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesDatabaseReferenceProviderFactory.create(
                builder.applicationModule));

    this.providesFirebaseStorageProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesFirebaseStorageFactory.create(builder.applicationModule));

    this.providesRetrofitClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesRetrofitClientFactory.create(builder.applicationModule));

    this.appApiHelperProvider =
        AppApiHelper_Factory.create(
            providesFirebaseAuthManagerProvider,
            providesDatabaseReferenceProvider,
            providesFirebaseStorageProvider,
            providesRetrofitClientProvider);

    // The module method receives an AppApiHelper built by the factory above and its result is
    // cached, so the AppApiHelper factory runs at most once through this path.
    this.provideApiHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiHelperFactory.create(
                builder.applicationModule, appApiHelperProvider));

    this.appPreferenceHelperProvider = AppPreferenceHelper_Factory.create(provideContextProvider);

    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                builder.applicationModule, appPreferenceHelperProvider));

    this.provideApplicationProvider =
        ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);

    // Sign-in options are not cached, but they are only requested while building the cached
    // GoogleApiClient.Builder below, so through this class they are built once.
    this.provideGoogleSignInOptionsProvider =
        ApplicationModule_ProvideGoogleSignInOptionsFactory.create(
            builder.applicationModule, provideContextProvider);

    this.provideGoogleApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideGoogleApiFactory.create(
                builder.applicationModule,
                provideContextProvider,
                provideGoogleSignInOptionsProvider));

    // The service injector draws the same cached ApiHelper and PreferenceHelper that
    // getApiHelper() and getPreferenceHelper() return.
    this.myFirebaseInstanceIdServiceMembersInjector =
        MyFirebaseInstanceIdService_MembersInjector.create(
            provideApiHelperProvider, providePreferencesHelperProvider);
  }

  @Override
  public void inject(TravellApplication application) {
    travellApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public Context getContext() {
    // Not wrapped in DoubleCheck, so the module's context method runs on each call.
    return provideContextProvider.get();
  }

  @Override
  public ApiHelper getApiHelper() {
    return provideApiHelperProvider.get();
  }

  @Override
  public PreferenceHelper getPreferenceHelper() {
    return providePreferencesHelperProvider.get();
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public GoogleApiClient.Builder getGoogleApiBuilder() {
    // Every caller gets the same cached GoogleApiClient.Builder, so settings one caller applies to
    // it are seen by the next.
    return provideGoogleApiProvider.get();
  }

  @Override
  public void inject(MyFirebaseInstanceIdService service) {
    myFirebaseInstanceIdServiceMembersInjector.injectMembers(service);
  }

  /**
   * Collects the one required module; calling build() twice creates two separate components, each
   * with its own cached instances.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // build() fails with IllegalStateException when no module was given, so
      // applicationModule(...) must be called first.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null module, so a null never
      // reaches build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
