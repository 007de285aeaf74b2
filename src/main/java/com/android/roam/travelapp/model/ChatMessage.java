/*
 * Holds one chat message as six strings: the text, the sender and receiver ids, a timestamp, and
 * the sender's user name and profile picture path. The no-argument constructor leaves every field
 * null, and the full constructor sets all six. Getters and setters read and write each field
 * without checks.
 */
package com.android.roam.travelapp.model;

public class ChatMessage {
    /**
     * The timestamp is kept as a String, so no format or ordering is enforced here, and any field
     * may be null.
     */
    private String mChatMessage,idSender,idReceiver,timeStamp,mUserName,mProfilePicPath;


    public String getmUserName() {
        return mUserName;
    }

    public void setmUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getmProfilePicPath() {
        return mProfilePicPath;
    }

    public void setmProfilePicPath(String mProfilePicPath) {
        this.mProfilePicPath = mProfilePicPath;
    }

    public ChatMessage() {
    }

    public ChatMessage(String mChatMessage, String idSender, String idReceiver, String timeStamp, String mUserName, String mProfilePicPath) {
        this.mChatMessage = mChatMessage;
        this.idSender = idSender;
        this.idReceiver = idReceiver;
        this.timeStamp = timeStamp;
        this.mUserName = mUserName;
        this.mProfilePicPath = mProfilePicPath;
    }

    public String getmChatMessage() {
        return mChatMessage;
    }

    public void setmChatMessage(String mChatMessage) {
        this.mChatMessage = mChatMessage;
    }

    public String getIdSender() {
        return idSender;
    }

    public void setIdSender(String idSender) {
        this.idSender = idSender;
    }

    public String getIdReceiver() {
        return idReceiver;
    }

    public void setIdReceiver(String idReceiver) {
        this.idReceiver = idReceiver;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
