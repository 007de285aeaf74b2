/*
 * Creates ListOfChatsInteractor for Dagger. get takes an API helper and a preference helper from
 * their providers, constructs the interactor, and passes it through the members injector before
 * returning it. create wraps the constructor with the same three arguments.
 */
package com.android.roam.travelapp.ui.chats.listofchats;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListOfChatsInteractor_Factory implements Factory<ListOfChatsInteractor> {
  /**
   * Runs any injection the interactor's type declares beyond its constructor, after get builds the
   * object.
   */
  private final MembersInjector<ListOfChatsInteractor> listOfChatsInteractorMembersInjector;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<PreferenceHelper> mPreferenceHelperProvider;

  public ListOfChatsInteractor_Factory(
      MembersInjector<ListOfChatsInteractor> listOfChatsInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    // These null checks apply only when assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert listOfChatsInteractorMembersInjector != null;
    this.listOfChatsInteractorMembersInjector = listOfChatsInteractorMembersInjector;
    assert mApiHelperProvider != null;
    this.mApiHelperProvider = mApiHelperProvider;
    assert mPreferenceHelperProvider != null;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public ListOfChatsInteractor get() {
    // Each call builds a new interactor; this factory never caches, so any sharing comes from how
    // its binding is scoped.
    return MembersInjectors.injectMembers(
        listOfChatsInteractorMembersInjector,
        new ListOfChatsInteractor(mApiHelperProvider.get(), mPreferenceHelperProvider.get()));
  }

  public static Factory<ListOfChatsInteractor> create(
      MembersInjector<ListOfChatsInteractor> listOfChatsInteractorMembersInjector,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<PreferenceHelper> mPreferenceHelperProvider) {
    return new ListOfChatsInteractor_Factory(
        listOfChatsInteractorMembersInjector, mApiHelperProvider, mPreferenceHelperProvider);
  }
}
