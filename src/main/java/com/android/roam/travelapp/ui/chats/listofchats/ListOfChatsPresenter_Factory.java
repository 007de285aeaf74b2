/*
 * Supplies ListOfChatsPresenter instances to Dagger. get obtains the scheduler provider, composite
 * disposable and interactor from three providers and builds the presenter with them. It then runs
 * the members injector on the presenter and returns that same instance. create is a static form of
 * the constructor and takes the same four arguments.
 */
package com.android.roam.travelapp.ui.chats.listofchats;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ListOfChatsPresenter_Factory<V extends ListOfChatsMvpView, I extends ListOfChatsMvpInteractor>
    implements Factory<ListOfChatsPresenter<V, I>> {
  /**
   * Applied to each new presenter after construction, for any injection its type declares beyond
   * the constructor.
   */
  private final MembersInjector<ListOfChatsPresenter<V, I>> listOfChatsPresenterMembersInjector;

  private final Provider<SchedulerProvider> appSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<I> mMvpInteractorProvider;

  public ListOfChatsPresenter_Factory(
      MembersInjector<ListOfChatsPresenter<V, I>> listOfChatsPresenterMembersInjector,
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<I> mMvpInteractorProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider
    // fails later, in get.
    assert listOfChatsPresenterMembersInjector != null;
    this.listOfChatsPresenterMembersInjector = listOfChatsPresenterMembersInjector;
    assert appSchedulerProvider != null;
    this.appSchedulerProvider = appSchedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert mMvpInteractorProvider != null;
    this.mMvpInteractorProvider = mMvpInteractorProvider;
  }

  @Override
  public ListOfChatsPresenter<V, I> get() {
    // A new presenter on every call, because nothing here caches. The providers decide whether its
    // composite disposable and interactor are shared with other objects.
    return MembersInjectors.injectMembers(
        listOfChatsPresenterMembersInjector,
        new ListOfChatsPresenter<V, I>(
            appSchedulerProvider.get(), compositeDisposableProvider.get(), mMvpInteractorProvider.get()));
  }

  /**
   * Static creator that takes the same members injector and three providers as the constructor.
   */
  public static <V extends ListOfChatsMvpView, I extends ListOfChatsMvpInteractor>
      Factory<ListOfChatsPresenter<V, I>> create(
          MembersInjector<ListOfChatsPresenter<V, I>> listOfChatsPresenterMembersInjector,
          Provider<SchedulerProvider> appSchedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider,
          Provider<I> mMvpInteractorProvider) {
    return new ListOfChatsPresenter_Factory<V, I>(
        listOfChatsPresenterMembersInjector,
        appSchedulerProvider,
        compositeDisposableProvider,
        mMvpInteractorProvider);
  }
}
