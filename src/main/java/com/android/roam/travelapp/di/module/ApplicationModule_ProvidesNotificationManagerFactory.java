package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.data.network.AppApiHelper;
import com.android.roam.travelapp.ui.notifications.NotificationManager;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a NotificationManager from three dependencies. Every get() asks each provider again, so
 * the disposable and helpers are whatever those providers yield at that moment.
 */
public final class ApplicationModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final ApplicationModule module;

  private final Provider<AppApiHelper> appApiHelperProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * This holds the SchedulerProvider; the field name is kept as it stands.
   */
  private final Provider<SchedulerProvider> providerProvider;

  public ApplicationModule_ProvidesNotificationManagerFactory(
      ApplicationModule module,
      Provider<AppApiHelper> appApiHelperProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> providerProvider) {
    assert module != null;
    this.module = module;
    assert appApiHelperProvider != null;
    this.appApiHelperProvider = appApiHelperProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public NotificationManager get() {
    // The providers are read in parameter order: API helper, then disposable, then scheduler
    // provider. A null NotificationManager throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.providesNotificationManager(
            appApiHelperProvider.get(), disposableProvider.get(), providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(
      ApplicationModule module,
      Provider<AppApiHelper> appApiHelperProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> providerProvider) {
    return new ApplicationModule_ProvidesNotificationManagerFactory(
        module, appApiHelperProvider, disposableProvider, providerProvider);
  }

  /** Proxies {@link ApplicationModule#providesNotificationManager(AppApiHelper, CompositeDisposable, SchedulerProvider)}. */
  public static NotificationManager proxyProvidesNotificationManager(
      ApplicationModule instance,
      AppApiHelper appApiHelper,
      CompositeDisposable disposable,
      SchedulerProvider provider) {
    // This bypasses the providers and the null check, so a null result passes straight through.
    return instance.providesNotificationManager(appApiHelper, disposable, provider);
  }
}
