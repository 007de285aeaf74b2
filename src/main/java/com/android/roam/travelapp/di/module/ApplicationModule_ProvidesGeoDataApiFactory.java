/*
 * Supplies GeoDataApi by fetching a Context from its provider and passing it to
 * ApplicationModule.providesGeoDataApi. Each get() queries the provider and the module again, so
 * whether the same Context is reused depends on how that provider is bound.
 */
package com.android.roam.travelapp.di.module;

import android.content.Context;

import com.google.android.gms.location.places.GeoDataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesGeoDataApiFactory implements Factory<GeoDataApi> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesGeoDataApiFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoDataApi get() {
    // The context provider is queried only here, never in the constructor; a null GeoDataApi from
    // the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesGeoDataApi(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeoDataApi> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesGeoDataApiFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#providesGeoDataApi(Context)}. */
  public static GeoDataApi proxyProvidesGeoDataApi(ApplicationModule instance, Context context) {
    // Passes the caller's own Context straight to the module and skips the null check on the
    // result.
    return instance.providesGeoDataApi(context);
  }
}
