/*
 * Injects the fragment's presenter field. injectMembers rejects a null fragment and then sets
 * mPresenter from the provider. injectMPresenter makes the same assignment without the null check.
 */
package com.android.roam.travelapp.ui.chats.listofchats;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListOfChatsFragment_MembersInjector
    implements MembersInjector<ListOfChatsFragment> {
  /**
   * The presenter is typed to the view and interactor interfaces, so the fragment sees only the
   * ListOfChatsMvpPresenter contract.
   */
  private final Provider<ListOfChatsMvpPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor>>
      mPresenterProvider;

  public ListOfChatsFragment_MembersInjector(
      Provider<ListOfChatsMvpPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor>>
          mPresenterProvider) {
    // Checked only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListOfChatsFragment> create(
      Provider<ListOfChatsMvpPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor>>
          mPresenterProvider) {
    return new ListOfChatsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListOfChatsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection; whether the same presenter comes back depends on the
    // scope of its binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ListOfChatsFragment instance,
      Provider<ListOfChatsMvpPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor>>
          mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
