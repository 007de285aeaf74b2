package com.android.roam.travelapp.ui.notifications;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Creates a new NotificationManager on each get() from three providers. It does no member
 * injection, unlike the presenter and interactor factories.
 */
public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> providerProvider;

  public NotificationManager_Factory(Provider<ApiHelper> mApiHelperProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> providerProvider) {
    // These checks take effect only with assertions enabled.
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public NotificationManager get() {
    return new NotificationManager(mApiHelperProvider.get(), disposableProvider.get(), providerProvider.get());
  }

  public static Factory<NotificationManager> create(Provider<ApiHelper> mApiHelperProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> providerProvider) {  
      return new NotificationManager_Factory(mApiHelperProvider, disposableProvider, providerProvider);
  }
}
