/*
 * Builds a NotificationManager by gathering an AppApiHelper, a CompositeDisposable and a
 * SchedulerProvider from their providers and handing all three to
 * ApplicationModule.providesNotificationManager. The factory holds only the module and the three
 * providers; nothing is built until get(), and each get() asks every provider again. Whether the
 * helper, the disposable container and the schedulers are shared between managers therefore
 * depends on how those providers are bound.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.data.network.AppApiHelper;
import com.android.roam.travelapp.ui.notifications.NotificationManager;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final ApplicationModule module;

  private final Provider<AppApiHelper> apiHelperProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ApplicationModule_ProvidesNotificationManagerFactory(
      ApplicationModule module,
      Provider<AppApiHelper> apiHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Each assert runs only with Java assertions enabled; without them a null provider is stored
    // and fails at the first get().
    assert module != null;
    this.module = module;
    assert apiHelperProvider != null;
    this.apiHelperProvider = apiHelperProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public NotificationManager get() {
    // The arguments are fetched left to right: API helper, then disposable container, then
    // scheduler provider. A null manager from the module throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providesNotificationManager(
            apiHelperProvider.get(), compositeDisposableProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(
      ApplicationModule module,
      Provider<AppApiHelper> apiHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ApplicationModule_ProvidesNotificationManagerFactory(
        module, apiHelperProvider, compositeDisposableProvider, schedulerProviderProvider);
  }

  /** Proxies {@link ApplicationModule#providesNotificationManager(AppApiHelper, CompositeDisposable, SchedulerProvider)}. */
  public static NotificationManager proxyProvidesNotificationManager(
      ApplicationModule instance,
      AppApiHelper apiHelper,
      CompositeDisposable compositeDisposable,
      SchedulerProvider schedulerProvider) {
    // Forwards the caller's own instances straight to the module, with no null check on the
    // result.
    return instance.providesNotificationManager(apiHelper, compositeDisposable, schedulerProvider);
  }
}
