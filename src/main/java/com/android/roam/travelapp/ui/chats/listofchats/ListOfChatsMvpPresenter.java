/*
 * Presenter contract for the chat list screen, where one call starts loading joined conversations.
 */
package com.android.roam.travelapp.ui.chats.listofchats;

import com.android.roam.travelapp.ui.base.MvpPresenter;

public interface ListOfChatsMvpPresenter<V extends ListOfChatsMvpView, I extends ListOfChatsMvpInteractor> extends MvpPresenter<V, I> {
    void getListOfParticipatedConversations();
}
