/*
 * Adapts ActivityModule's list-of-chats interactor binding to Dagger's Provider contract. Built
 * from the module and a provider of the concrete ListOfChatsInteractor, the factory on each get()
 * takes one interactor, passes it to providesListOfChatInteractor and returns the result as
 * ListOfChatsMvpInteractor. The static proxy makes the same module call with an interactor the
 * caller supplies.
 */
package com.android.roam.travelapp.di.module;

import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsInteractor;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the concrete ListOfChatsInteractor to ActivityModule.providesListOfChatInteractor
 * on every get(), with no caching here.
 */
public final class ActivityModule_ProvidesListOfChatInteractorFactory
    implements Factory<ListOfChatsMvpInteractor> {
  private final ActivityModule module;

  /**
   * Consulted once for each get(), ahead of the module method.
   */
  private final Provider<ListOfChatsInteractor> interactorProvider;

  public ActivityModule_ProvidesListOfChatInteractorFactory(
      ActivityModule module, Provider<ListOfChatsInteractor> interactorProvider) {
    // These guards run only under enabled assertions; with them off, a null module or provider
    // surfaces as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ListOfChatsMvpInteractor get() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesListOfChatInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListOfChatsMvpInteractor> create(
      ActivityModule module, Provider<ListOfChatsInteractor> interactorProvider) {
    return new ActivityModule_ProvidesListOfChatInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#providesListOfChatInteractor(ListOfChatsInteractor)}. */
  public static ListOfChatsMvpInteractor proxyProvidesListOfChatInteractor(
      ActivityModule instance, ListOfChatsInteractor interactor) {
    // Unlike get(), a null from the module is returned unchecked and the provider is bypassed.
    return instance.providesListOfChatInteractor(interactor);
  }
}
