/*
 * View contract that receives the loaded conversation list from the presenter on the ui scheduler.
 */
package com.android.roam.travelapp.ui.chats.listofchats;

import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.MvpView;

import java.util.List;

public interface ListOfChatsMvpView extends MvpView {
    void setListOfConversations(List<TripData> listOfConversations);
}
