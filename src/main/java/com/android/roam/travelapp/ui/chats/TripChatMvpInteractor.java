/*
 * Adds the chat screen's data calls to the base interactor. One-shot results come back as a
 * Single, writes that only signal completion or error as a Completable, and incoming messages for
 * a conversation id as an Observable that can emit many times.
 */
package com.android.roam.travelapp.ui.chats;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.model.ChatMessage;
import com.android.roam.travelapp.ui.base.MvpInteractor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface TripChatMvpInteractor extends MvpInteractor {

    Single<User> getCurrentUserDetails();

    Completable sendMessageToGroup(ChatMessage chatMessage);

    Observable<ChatMessage> checkForMessages(String conversationId);

    Single<List<ChatMessage>> getMessageHistoryForTrip(String conversationId);

    Completable updateParticipatedConversation(String userId,String conversationId);
}
