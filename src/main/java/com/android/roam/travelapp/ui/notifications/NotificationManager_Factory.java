/*
 * Supplies NotificationManager instances. Each get() call takes an API helper, composite
 * disposable and scheduler provider from its providers and passes them to the constructor, so
 * every call returns a separate manager. The static create method builds the factory from the
 * three providers.
 */
package com.android.roam.travelapp.ui.notifications;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public NotificationManager_Factory(Provider<ApiHelper> apiHelperProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    // These null checks are asserts, so they only throw when assertions are enabled at runtime.
    assert apiHelperProvider != null;
    this.apiHelperProvider = apiHelperProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public NotificationManager get() {
    return new NotificationManager(apiHelperProvider.get(), compositeDisposableProvider.get(), schedulerProviderProvider.get());
  }

  public static Factory<NotificationManager> create(Provider<ApiHelper> apiHelperProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<SchedulerProvider> schedulerProviderProvider) {  
      return new NotificationManager_Factory(apiHelperProvider, compositeDisposableProvider, schedulerProviderProvider);
  }
}
