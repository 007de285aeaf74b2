/*
 * Marker interface with no members, implemented by NotificationManager.
 */
package com.android.roam.travelapp.ui.notifications;

public interface INotification {
}
