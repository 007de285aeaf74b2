/*
 * Builds EditProfilePresenter instances for the dependency graph, keeping the view and interactor
 * type parameters open so the same factory serves any bound pair. Each get call asks the providers
 * for a scheduler provider, a CompositeDisposable and an interactor, constructs a new presenter
 * with them and then runs the members injector on it.
 */
package com.android.roam.travelapp.ui.editprofile;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory<V extends EditProfileMvpView, I extends EditProfileMvpInteractor>
    implements Factory<EditProfilePresenter<V, I>> {
  private final MembersInjector<EditProfilePresenter<V, I>> editProfilePresenterMembersInjector;

  private final Provider<SchedulerProvider> appSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<I> mMvpInteractorProvider;

  public EditProfilePresenter_Factory(
      MembersInjector<EditProfilePresenter<V, I>> editProfilePresenterMembersInjector,
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<I> mMvpInteractorProvider) {
    // Null checks only take effect with assertions enabled.
    assert editProfilePresenterMembersInjector != null;
    this.editProfilePresenterMembersInjector = editProfilePresenterMembersInjector;
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public EditProfilePresenter<V, I> get() {
    // Whether the CompositeDisposable is shared or new for each presenter depends on how its
    // provider is scoped, not on this factory.
    return MembersInjectors.injectMembers(
        editProfilePresenterMembersInjector,
        new EditProfilePresenter<V, I>(
            appSchedulerProvider.get(), compositeDisposableProvider.get(), mMvpInteractorProvider.get()));
  }

  /**
   * Static counterpart of the constructor that lets the caller fix V and I.
   */
  public static <V extends EditProfileMvpView, I extends EditProfileMvpInteractor>
      Factory<EditProfilePresenter<V, I>> create(
          MembersInjector<EditProfilePresenter<V, I>> editProfilePresenterMembersInjector,
          Provider<SchedulerProvider> appSchedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider,
          Provider<I> mMvpInteractorProvider) {
    return new EditProfilePresenter_Factory<V, I>(
        editProfilePresenterMembersInjector,
        appSchedulerProvider,
        compositeDisposableProvider,
        mMvpInteractorProvider);
  }
}
