/*
 * Declares the chat screen's presenter actions on top of the base attach and detach contract.
 * Every one returns nothing, so results have to reach the screen through the view's callback
 * methods.
 */
package com.android.roam.travelapp.ui.chats;

import com.android.roam.travelapp.model.ChatMessage;
import com.android.roam.travelapp.ui.base.MvpPresenter;

public interface TripChatMvpPresenter<V extends TripChatMvpView,I extends TripChatMvpInteractor> extends MvpPresenter<V,I> {

    void getCurrentUserDetails();

    void sendMessageToTripGroup(ChatMessage chatMessage);

    void checkForMessages(String conversationId);

    void getMessageHistory(String conversationId);

    void updateUserParticipatedConversation(String userId,String conversationId);
}
