/*
 * Fetches the trips whose chats the current user joined. It reads the user from the preference
 * cache, then asks the API for that user's conversations.
 */
package com.android.roam.travelapp.ui.chats.listofchats;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.BaseInteractor;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class ListOfChatsInteractor extends BaseInteractor implements ListOfChatsMvpInteractor {

    @Inject
    public ListOfChatsInteractor(ApiHelper mApiHelper, PreferenceHelper mPreferenceHelper) {
        super(mApiHelper, mPreferenceHelper);
    }

    @Override
    public Single<List<TripData>> getListOfParticipatedConversationsForCurrentUser() {
        //get the current users userId from cache and use the api
        // to fetch the user's conversations
        User user = getPreferencesHelper().getUserFromCache();
        return getApiHelper().getListOfConversationsForUser(user.getmUserId());
    }
}
