package com.android.roam.travelapp.ui.chats;

import com.android.roam.travelapp.model.ChatMessage;

import java.util.ArrayList;

/**
 * Conversations is the list - more like a dataset used to display the messages.
 */
public class Conversations {
    private ArrayList<ChatMessage> listMessageData = new ArrayList<>();

    /**
     * Returns the live list, not a copy. The chat activity adds to it and the adapter reads from
     * it.
     */
    public ArrayList<ChatMessage> getListMessageData(){
        return listMessageData;
    }
}
