/*
 * Supplies a GoogleApiClient.Builder to Dagger by taking a Context and GoogleSignInOptions from
 * their providers and passing both to ApplicationModule.provideGoogleApi. The factory stores no
 * built value, so each get() asks both providers again and calls the module method again.
 */
package com.android.roam.travelapp.di.module;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGoogleApiFactory implements Factory<GoogleApiClient.Builder> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GoogleSignInOptions> signInOptionsProvider;

  public ApplicationModule_ProvideGoogleApiFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<GoogleSignInOptions> signInOptionsProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and surfaces later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert signInOptionsProvider != null;
    this.signInOptionsProvider = signInOptionsProvider;
  }

  @Override
  public GoogleApiClient.Builder get() {
    // Java evaluates arguments left to right, so the context is fetched before the sign-in
    // options; a null builder from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGoogleApi(contextProvider.get(), signInOptionsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleApiClient.Builder> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<GoogleSignInOptions> signInOptionsProvider) {
    return new ApplicationModule_ProvideGoogleApiFactory(module, contextProvider, signInOptionsProvider);
  }

  /** Proxies {@link ApplicationModule#provideGoogleApi(Context, GoogleSignInOptions)}. */
  public static GoogleApiClient.Builder proxyProvideGoogleApi(
      ApplicationModule instance, Context context, GoogleSignInOptions signInOptions) {
    // Calls the module method directly, without the null check that get() applies.
    return instance.provideGoogleApi(context, signInOptions);
  }
}
