/*
 * Dagger provider for the login presenter. get() first obtains a LoginPresenter from
 * presenterProvider, then passes it through the module method, which hands it back typed as
 * LoginMvpPresenter. create builds the factory for the component, and the proxy calls the module
 * directly for code that already holds a presenter. Any reuse of instances depends on how
 * presenterProvider is scoped.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.login.LoginMvpInteractor;
import com.android.roam.travelapp.ui.login.LoginMvpPresenter;
import com.android.roam.travelapp.ui.login.LoginMvpView;
import com.android.roam.travelapp.ui.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete LoginPresenter to ActivityModule.provideLoginPresenter
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvideLoginPresenterFactory
    implements Factory<LoginMvpPresenter<LoginMvpView, LoginMvpInteractor>> {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView, LoginMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(
      ActivityModule module,
      Provider<LoginPresenter<LoginMvpView, LoginMvpInteractor>> presenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null module or provider goes
    // unnoticed until get() fails with a NullPointerException.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is queried before the module method runs, so every call asks presenterProvider
   * for a presenter.
   */
  @Override
  public LoginMvpPresenter<LoginMvpView, LoginMvpInteractor> get() {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses to build this factory from its module and provider.
   */
  public static Factory<LoginMvpPresenter<LoginMvpView, LoginMvpInteractor>> create(
      ActivityModule module,
      Provider<LoginPresenter<LoginMvpView, LoginMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideLoginPresenter(LoginPresenter)}. */
  public static LoginMvpPresenter<LoginMvpView, LoginMvpInteractor>
      proxyProvideLoginPresenter(
          ActivityModule instance,
          LoginPresenter<LoginMvpView, LoginMvpInteractor> presenter) {
    // Unlike get(), this does not reject a null result from the module.
    return instance.provideLoginPresenter(presenter);
  }
}
