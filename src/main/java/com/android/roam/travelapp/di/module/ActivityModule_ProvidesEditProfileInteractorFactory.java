/*
 * Adapts ActivityModule's edit-profile interactor binding to Dagger's Provider contract.
 * Constructed from the module and a provider of the concrete EditProfileInteractor, the factory on
 * each get() draws one interactor, runs it through the module method and returns it as
 * EditProfileMvpInteractor. The static proxy makes the module call with an interactor the caller
 * passes in.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.editprofile.EditProfileInteractor;
import com.android.roam.travelapp.ui.editprofile.EditProfileMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete EditProfileInteractor to ActivityModule.providesEditProfileInteractor
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesEditProfileInteractorFactory
    implements Factory<EditProfileMvpInteractor> {
  private final ActivityModule module;

  /**
   * Supplies the interactor handed to the module; it is consulted once per get().
   */
  private final Provider<EditProfileInteractor> interactorProvider;

  public ActivityModule_ProvidesEditProfileInteractorFactory(
      ActivityModule module, Provider<EditProfileInteractor> interactorProvider) {
    // Effective only with JVM assertions on; otherwise a null argument is accepted here and breaks
    // later in get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditProfileMvpInteractor get() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesEditProfileInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditProfileMvpInteractor> create(
      ActivityModule module, Provider<EditProfileInteractor> interactorProvider) {
    return new ActivityModule_ProvidesEditProfileInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#providesEditProfileInteractor(EditProfileInteractor)}. */
  public static EditProfileMvpInteractor proxyProvidesEditProfileInteractor(
      ActivityModule instance, EditProfileInteractor interactor) {
    // Returns whatever the module yields, null included, with no provider involved.
    return instance.providesEditProfileInteractor(interactor);
  }
}
