/*
 * Data holder for a trip join request, carrying a message, the requesting user's id and whether
 * the request has been accepted. Firebase maps it through its getters and setters.
 */
package com.android.roam.travelapp.data.network.model.trips;

import java.io.Serializable;

/**
 * A request to join a trip, stored at trips/{tripId}/companions/{userId}. The acceptance flag is
 * stored as inviteAccepted.
 */
public class TripInvite implements Serializable {

    private String mMessage;
    /**
     * Reads false when the stored invite has no such flag.
     */
    private boolean inviteAccepted;
    private String userId;

    /**
     * Firebase uses this constructor when deserializing; until the setters run, the strings stay
     * null and the flag stays false.
     */
    public TripInvite() {
    }

    public TripInvite(String message, boolean accepted, String userId) {
        this.mMessage = message;
        this.inviteAccepted = accepted;
        this.userId = userId;
    }

    public String getmMessage() {
        return mMessage;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public boolean isInviteAccepted() {
        return inviteAccepted;
    }

    public void setInviteAccepted(boolean inviteAccepted) {
        this.inviteAccepted = inviteAccepted;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
