/*
 * Adapts ActivityModule's edit-profile presenter binding to Dagger's Provider contract. The
 * factory holds the module and a provider of the concrete EditProfilePresenter typed on
 * EditProfileMvpView and EditProfileMvpInteractor. Each get() takes one presenter from the
 * provider, hands it to the module method and returns it as EditProfileMvpPresenter with the same
 * type arguments. The static proxy skips the provider and takes the presenter as an argument.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.editprofile.EditProfileMvpInteractor;
import com.android.roam.travelapp.ui.editprofile.EditProfileMvpPresenter;
import com.android.roam.travelapp.ui.editprofile.EditProfileMvpView;
import com.android.roam.travelapp.ui.editprofile.EditProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete EditProfilePresenter to ActivityModule.providesEditProfilePresenter
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesEditProfilePresenterFactory
    implements Factory<EditProfileMvpPresenter<EditProfileMvpView, EditProfileMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Read once per get(); because the argument is evaluated first, a provider failure stops get()
   * before the module is called.
   */
  private final Provider<EditProfilePresenter<EditProfileMvpView, EditProfileMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvidesEditProfilePresenterFactory(
      ActivityModule module,
      Provider<EditProfilePresenter<EditProfileMvpView, EditProfileMvpInteractor>> presenterProvider) {
    // Enforced only under enabled assertions; with them off, a null module or provider becomes a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditProfileMvpPresenter<EditProfileMvpView, EditProfileMvpInteractor> get() {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesEditProfilePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory exactly as the constructor does and returns it as the Factory interface.
   */
  public static Factory<EditProfileMvpPresenter<EditProfileMvpView, EditProfileMvpInteractor>> create(
      ActivityModule module,
      Provider<EditProfilePresenter<EditProfileMvpView, EditProfileMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvidesEditProfilePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesEditProfilePresenter(EditProfilePresenter)}. */
  public static EditProfileMvpPresenter<EditProfileMvpView, EditProfileMvpInteractor>
      proxyProvidesEditProfilePresenter(
          ActivityModule instance,
          EditProfilePresenter<EditProfileMvpView, EditProfileMvpInteractor> presenter) {
    // Passes the presenter straight to the module; the null check that get() applies is absent
    // here.
    return instance.providesEditProfilePresenter(presenter);
  }
}
