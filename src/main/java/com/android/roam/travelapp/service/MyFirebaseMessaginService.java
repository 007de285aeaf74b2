/*
 * Receives pushes from Firebase Cloud Messaging and, when a message carries a notification
 * payload, writes that notification's title to the info log; the message's data fields are not
 * read.
 */
package com.android.roam.travelapp.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessaginService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Data-only messages carry no notification payload
        if (remoteMessage.getNotification() != null) {
            Log.i("jdoe","--"+remoteMessage.getNotification().getTitle());
        }
        
    }
}
