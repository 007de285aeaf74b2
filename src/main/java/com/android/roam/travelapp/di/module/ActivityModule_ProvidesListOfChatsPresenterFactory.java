/*
 * Adapts ActivityModule's list-of-chats presenter binding to Dagger's Provider contract. The
 * factory holds the module and a provider of the concrete ListOfChatsPresenter typed on
 * ListOfChatsMvpView and ListOfChatsMvpInteractor. Each get() draws one presenter from that
 * provider, hands it to providesListOfChatsPresenter and returns it as ListOfChatsMvpPresenter
 * with the same type arguments. The static proxy calls the module directly with a presenter the
 * caller already holds, skipping the provider and the null check.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsMvpInteractor;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsMvpPresenter;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsMvpView;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete ListOfChatsPresenter to ActivityModule.providesListOfChatsPresenter
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesListOfChatsPresenterFactory
    implements Factory<ListOfChatsMvpPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Queried first inside get(); because Java evaluates the argument before the call, a failure
   * here propagates and the module method never runs.
   */
  private final Provider<ListOfChatsPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvidesListOfChatsPresenterFactory(
      ActivityModule module,
      Provider<ListOfChatsPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor>> presenterProvider) {
    // Only checked with JVM assertions enabled; otherwise a null argument is stored and breaks
    // later on the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ListOfChatsMvpPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor> get() {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesListOfChatsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor, typed as Factory for callers that need only the interface.
   */
  public static Factory<ListOfChatsMvpPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor>> create(
      ActivityModule module,
      Provider<ListOfChatsPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvidesListOfChatsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#providesListOfChatsPresenter(ListOfChatsPresenter)}. */
  public static ListOfChatsMvpPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor>
      proxyProvidesListOfChatsPresenter(
          ActivityModule instance,
          ListOfChatsPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor> presenter) {
    // The caller supplies the presenter and receives the module's result as is.
    return instance.providesListOfChatsPresenter(presenter);
  }
}
