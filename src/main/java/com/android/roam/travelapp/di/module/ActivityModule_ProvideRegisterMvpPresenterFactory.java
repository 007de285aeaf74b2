/*
 * Dagger provider for the register screen's presenter. Each get() asks presenterProvider for a
 * RegisterPresenter and hands it to the module method, which returns it typed as the
 * RegisterMvpPresenter interface, so views depend only on that interface. create builds the
 * factory, while the proxy lets code that already holds a presenter call the module method
 * directly. Whether the same presenter comes back twice depends entirely on how presenterProvider
 * is scoped.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.register.RegisterMvpInteractor;
import com.android.roam.travelapp.ui.register.RegisterMvpPresenter;
import com.android.roam.travelapp.ui.register.RegisterMvpView;
import com.android.roam.travelapp.ui.register.RegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete RegisterPresenter to ActivityModule.provideRegisterMvpPresenter
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvideRegisterMvpPresenterFactory
    implements Factory<RegisterMvpPresenter<RegisterMvpView, RegisterMvpInteractor>> {
  private final ActivityModule module;

  private final Provider<RegisterPresenter<RegisterMvpView, RegisterMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvideRegisterMvpPresenterFactory(
      ActivityModule module,
      Provider<RegisterPresenter<RegisterMvpView, RegisterMvpInteractor>> presenterProvider) {
    // Evaluated only when assertions are enabled. Without them, a null argument is stored as-is
    // and the failure surfaces at the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * presenterProvider.get() runs first, so every call to this method produces, or reuses, whatever
   * that provider yields.
   */
  @Override
  public RegisterMvpPresenter<RegisterMvpView, RegisterMvpInteractor> get() {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRegisterMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by the component to wire this factory; it does nothing more than call the constructor.
   */
  public static Factory<RegisterMvpPresenter<RegisterMvpView, RegisterMvpInteractor>> create(
      ActivityModule module,
      Provider<RegisterPresenter<RegisterMvpView, RegisterMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideRegisterMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideRegisterMvpPresenter(RegisterPresenter)}. */
  public static RegisterMvpPresenter<RegisterMvpView, RegisterMvpInteractor>
      proxyProvideRegisterMvpPresenter(
          ActivityModule instance,
          RegisterPresenter<RegisterMvpView, RegisterMvpInteractor> presenter) {
    // Returns the module's result as it is, with none of the null check that get() applies.
    return instance.provideRegisterMvpPresenter(presenter);
  }
}
