/*
 * Hands out the DatabaseReferenceProvider returned by
 * ApplicationModule.providesDatabaseReferenceProvider and needs no other dependency; each get()
 * calls that module method anew, since the factory stores no result.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.data.network.firebase.DatabaseReferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesDatabaseReferenceProviderFactory implements Factory<DatabaseReferenceProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesDatabaseReferenceProviderFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DatabaseReferenceProvider get() {
    // A null return from the module throws NullPointerException carrying the message below, so
    // injection targets never receive null.
    return Preconditions.checkNotNull(
        module.providesDatabaseReferenceProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseReferenceProvider> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesDatabaseReferenceProviderFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#providesDatabaseReferenceProvider()}.
   */
  public static DatabaseReferenceProvider proxyProvidesDatabaseReferenceProvider(ApplicationModule instance) {
    // Unlike get(), this returns whatever the module gives, null included.
    return instance.providesDatabaseReferenceProvider();
  }
}
