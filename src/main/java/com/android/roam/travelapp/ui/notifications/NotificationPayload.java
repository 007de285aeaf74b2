package com.android.roam.travelapp.ui.notifications;

/**
 * The "notification" object of a push message. Gson sends the field names as they are.
 */
public class NotificationPayload {

    private String title;
    private String body;

    public NotificationPayload(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
