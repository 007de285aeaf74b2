/*
 * Supplies the chat presenter with reactive calls for the current user, sending, live message
 * updates, message history and recording participation. Each method passes its arguments straight
 * to the network helper. Only getCurrentUserDetails first reads the cached user, to get the id it
 * looks up.
 */
package com.android.roam.travelapp.ui.chats;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.model.ChatMessage;
import com.android.roam.travelapp.ui.base.BaseInteractor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class TripChatInteractor extends BaseInteractor implements TripChatMvpInteractor{

    @Inject
    public TripChatInteractor(ApiHelper mApiHelper, PreferenceHelper mPreferenceHelper) {
        super(mApiHelper, mPreferenceHelper);
    }

    @Override
    public Single<User> getCurrentUserDetails() {
        // Needs a user in the cache; only the id comes from there, and the returned profile comes
        // from the network call.
        User user = getPreferencesHelper().getUserFromCache();
        return getApiHelper().getUserProfileDetails(user.getmUserId());
    }

    @Override
    public Completable sendMessageToGroup(ChatMessage chatMessage) {
        return getApiHelper().sendChatMessageToGroup(chatMessage);
    }

    @Override
    public Observable<ChatMessage> checkForMessages(String conversationId) {
        return getApiHelper().checkForMessages(conversationId);
    }

    @Override
    public Single<List<ChatMessage>> getMessageHistoryForTrip(String conversationId) {
        return getApiHelper().getMessageHistory(conversationId);
    }

    @Override
    public Completable updateParticipatedConversation(String userId, String conversationId) {
        // The user id and conversation id are passed in the same order they were received.
        return getApiHelper().updateUserParticipatedConversations(userId,conversationId);
    }
}
