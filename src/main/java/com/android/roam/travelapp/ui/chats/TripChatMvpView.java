/*
 * Callbacks the trip chat presenter drives on the ui scheduler: the signed-in user, a confirmed
 * send, each incoming message, and the loaded history.
 */
package com.android.roam.travelapp.ui.chats;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.model.ChatMessage;
import com.android.roam.travelapp.ui.base.MvpView;

import java.util.List;

public interface TripChatMvpView extends MvpView {
    void setCurrentUser(User user);

    void chatMessageSentSuccessfully();

    void updateChatMessage(ChatMessage chatMessage);

    void setMessageHistory(List<ChatMessage> messageHistory);
}
