/*
 * Contract for loading the current user's joined conversations as one list that is emitted once or
 * fails.
 */
package com.android.roam.travelapp.ui.chats.listofchats;

import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.MvpInteractor;

import io.reactivex.Single;

import java.util.List;

public interface ListOfChatsMvpInteractor extends MvpInteractor {
      Single<List<TripData>> getListOfParticipatedConversationsForCurrentUser();
}
