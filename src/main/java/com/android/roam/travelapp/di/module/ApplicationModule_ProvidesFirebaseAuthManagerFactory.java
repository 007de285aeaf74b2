/*
 * Supplies the FirebaseAuth instance from ApplicationModule.providesFirebaseAuthManager; the
 * factory caches nothing, so whether one instance is reused depends on the module method.
 */
package com.android.roam.travelapp.di.module;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesFirebaseAuthManagerFactory implements Factory<FirebaseAuth> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesFirebaseAuthManagerFactory(ApplicationModule module) {
    // Assertions are normally off at runtime, so this null check may never execute.
    assert module != null;
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return Preconditions.checkNotNull(
        module.providesFirebaseAuthManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAuth> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesFirebaseAuthManagerFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#providesFirebaseAuthManager()}.
   */
  public static FirebaseAuth proxyProvidesFirebaseAuthManager(ApplicationModule instance) {
    // Returns the module's value without the null check done in get().
    return instance.providesFirebaseAuthManager();
  }
}
