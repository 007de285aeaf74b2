/*
 * Adapts ActivityModule's splash presenter method to a Provider. Each get() pulls a
 * SplashPresenter from presenterProvider, passes it to the module and returns the result typed as
 * the SplashMvpPresenter interface. create builds a factory from the same two inputs. The static
 * proxy instead calls the module with a presenter the caller already holds, and it skips the null
 * check.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.splash.SplashMvpInteractor;
import com.android.roam.travelapp.ui.splash.SplashMvpPresenter;
import com.android.roam.travelapp.ui.splash.SplashMvpView;
import com.android.roam.travelapp.ui.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete SplashPresenter to ActivityModule.providesSplashScreenPresenter
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesSplashScreenPresenterFactory
    implements Factory<SplashMvpPresenter<SplashMvpView, SplashMvpInteractor>> {
  /**
   * Module whose provides method decides which object is returned; kept for the factory's whole
   * lifetime.
   */
  private final ActivityModule module;

  /**
   * Source of the concrete presenter, asked once per get(), so any reuse of one presenter depends
   * on this provider's scoping.
   */
  private final Provider<SplashPresenter<SplashMvpView, SplashMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvidesSplashScreenPresenterFactory(
      ActivityModule module,
      Provider<SplashPresenter<SplashMvpView, SplashMvpInteractor>> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null input is stored
    // and fails later, at get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashMvpPresenter<SplashMvpView, SplashMvpInteractor> get() {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesSplashScreenPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashMvpPresenter<SplashMvpView, SplashMvpInteractor>> create(
      ActivityModule module,
      Provider<SplashPresenter<SplashMvpView, SplashMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvidesSplashScreenPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesSplashScreenPresenter(SplashPresenter)}. */
  public static SplashMvpPresenter<SplashMvpView, SplashMvpInteractor>
      proxyProvidesSplashScreenPresenter(
          ActivityModule instance,
          SplashPresenter<SplashMvpView, SplashMvpInteractor> presenter) {
    // Without the Preconditions check, a null from the module is passed straight back to the
    // caller.
    return instance.providesSplashScreenPresenter(presenter);
  }
}
