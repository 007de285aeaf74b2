/*
 * Supplies TripDetailsMvpPresenter parameterised by TripDetailsMvpView and
 * TripDetailsMvpInteractor. On each get() it requests a TripDetailsPresenter from
 * presenterProvider, passes it to ActivityModule.providesTripDetailsPresenter and returns the
 * interface-typed result after a null check. The static create() wraps the constructor, and the
 * proxy method calls the module without that check.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.tripdetails.TripDetailsMvpInteractor;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsMvpPresenter;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsMvpView;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesTripDetailsPresenterFactory
    implements Factory<TripDetailsMvpPresenter<TripDetailsMvpView, TripDetailsMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Yields the concrete presenter with the same type arguments as the returned interface; it is
   * asked anew on each get().
   */
  private final Provider<TripDetailsPresenter<TripDetailsMvpView, TripDetailsMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvidesTripDetailsPresenterFactory(
      ActivityModule module,
      Provider<TripDetailsPresenter<TripDetailsMvpView, TripDetailsMvpInteractor>>
          presenterProvider) {
    // Plain Java asserts: skipped unless assertions are enabled, so they do not guarantee non-null
    // fields.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TripDetailsMvpPresenter<TripDetailsMvpView, TripDetailsMvpInteractor> get() {
    // Throws NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providesTripDetailsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripDetailsMvpPresenter<TripDetailsMvpView, TripDetailsMvpInteractor>>
      create(
          ActivityModule module,
          Provider<TripDetailsPresenter<TripDetailsMvpView, TripDetailsMvpInteractor>>
              presenterProvider) {
    return new ActivityModule_ProvidesTripDetailsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesTripDetailsPresenter(TripDetailsPresenter)}. */
  public static TripDetailsMvpPresenter<TripDetailsMvpView, TripDetailsMvpInteractor>
      proxyProvidesTripDetailsPresenter(
          ActivityModule instance,
          TripDetailsPresenter<TripDetailsMvpView, TripDetailsMvpInteractor> presenter) {
    return instance.providesTripDetailsPresenter(presenter);
  }
}
