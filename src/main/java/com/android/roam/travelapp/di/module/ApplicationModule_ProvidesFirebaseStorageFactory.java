/*
 * Supplies FirebaseStorage by calling ApplicationModule.providesFirebaseStorage on every get(),
 * with no dependencies of its own and no stored result.
 */
package com.android.roam.travelapp.di.module;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesFirebaseStorageFactory implements Factory<FirebaseStorage> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesFirebaseStorageFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    // Fails fast with a NullPointerException and the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.providesFirebaseStorage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, performing the same assert on the module.
   */
  public static Factory<FirebaseStorage> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesFirebaseStorageFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#providesFirebaseStorage()}.
   */
  public static FirebaseStorage proxyProvidesFirebaseStorage(ApplicationModule instance) {
    return instance.providesFirebaseStorage();
  }
}
