/*
 * Supplies GoogleSignInOptions to the graph. get() asks contextProvider for a Context, passes it
 * to ApplicationModule.provideGoogleSignInOptions and returns the module's result after a null
 * check. create and the static proxy offer the same path, one building a factory and one calling
 * the module directly.
 */
package com.android.roam.travelapp.di.module;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds new sign-in options from the application context on every get().
 */
public final class ApplicationModule_ProvideGoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  private final ApplicationModule module;

  /**
   * Queried on every get(), so the Context used is whatever this provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideGoogleSignInOptionsFactory(ApplicationModule module, Provider<Context> contextProvider) {
    // Both inputs are checked only by assert, which does nothing unless Java assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInOptions get() {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGoogleSignInOptions(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleSignInOptions> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideGoogleSignInOptionsFactory(module, contextProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideGoogleSignInOptions(Context)}.
   */
  public static GoogleSignInOptions proxyProvideGoogleSignInOptions(ApplicationModule instance, Context context) {
    // This returns the module's result unchecked.
    return instance.provideGoogleSignInOptions(context);
  }
}
