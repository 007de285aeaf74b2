/*
 * Shows a trip chat as a RecyclerView list, drawing each message either as a sent bubble or a
 * received bubble. getItemViewType compares the message's sender id with the current user id.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts back to
 * that holder to fill its views. Every lookup reads the list inside the shared Conversations
 * object, so the owner adds to that list and then notifies the adapter.
 */
package com.android.roam.travelapp.ui.chats;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.model.ChatMessage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ChatMessageListAdapter extends RecyclerView.Adapter<ChatMessageListAdapter.MarkerHolder> {
    private Context mContext;
    /**
     * Read on every count, type and bind call; swapping it through setmMessageList does not notify
     * the adapter.
     */
    private Conversations conversations;
    /**
     * Compared with each message's sender id to pick the view type; when this is null, equals
     * never matches and every message is drawn as received.
     */
    private String currentUserId;

    /**
     * These are the only two values getItemViewType returns, and both switches branch on them.
     */
    public static final int VIEW_TYPE_USER_MESSAGE = 0;
    public static final int VIEW_TYPE_FRIEND_MESSAGE = 1;

    public ChatMessageListAdapter(Context context, Conversations messageList, String currentUserId) {
        mContext = context;
        conversations = messageList;
        this.currentUserId = currentUserId;
    }

    @Override
    public MarkerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because getItemViewType yields only the two handled types, one branch runs and a holder
        // is returned.
        MarkerHolder holder = null;
        View view;
        switch (viewType) {
            case VIEW_TYPE_FRIEND_MESSAGE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_message_received, parent, false);
                holder = new ReceivedMessageHolder(view);

                break;
            case VIEW_TYPE_USER_MESSAGE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_message_sent, parent, false);
                holder = new SentMessageHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(MarkerHolder holder, int position) {

        // The position indexes straight into the Conversations list, the same index that fixed
        // this row's view type.
        ChatMessage message = conversations.getListMessageData().get(position);

        // The cast is safe to pair with the view type because onCreateViewHolder built a
        // SentMessageHolder for type 0 and a ReceivedMessageHolder for type 1.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_USER_MESSAGE:
                SentMessageHolder sentMessageHolder = (SentMessageHolder) holder;
                sentMessageHolder.bind(message);
                break;
            case VIEW_TYPE_FRIEND_MESSAGE:
                ReceivedMessageHolder receivedMessageHolder = (ReceivedMessageHolder) holder;
                receivedMessageHolder.bind(message);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return conversations.getListMessageData().size();
    }

    // Determines the appropriate ViewType according to the sender of the message.
    @Override
    public int getItemViewType(int position) {
        ChatMessage chatMessage = conversations.getListMessageData().get(position);

        // For example, a message whose sender id is "u1" while currentUserId is "u1" gives 0, so
        // it is drawn with the sent layout; any other sender gives 1.
        if (chatMessage.getIdSender().equals(currentUserId)) {
            // If the current user is the sender of the message
            return VIEW_TYPE_USER_MESSAGE;
        } else {
            // If some other user sent the message
            return VIEW_TYPE_FRIEND_MESSAGE;
        }
    }


    /**
     * Shared base type so the adapter can be declared over one holder class while the two
     * subclasses keep their own views.
     */
    public class MarkerHolder extends RecyclerView.ViewHolder {

        public MarkerHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Sent bubbles fill only the body and time views.
     */
    public class SentMessageHolder extends MarkerHolder {
        TextView messageText, timeText;

        SentMessageHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.text_message_body);
            timeText = itemView.findViewById(R.id.text_message_time);
        }

        void bind(ChatMessage message) {
            messageText.setText(message.getmChatMessage());
            timeText.setText(message.getTimeStamp());
        }
    }

    /**
     * Received bubbles also show the sender's name and picture, which are read from the message
     * itself rather than looked up elsewhere.
     */
    public class ReceivedMessageHolder extends MarkerHolder {
        TextView messageText, timeText, nameText;
        ImageView profileImage;

        ReceivedMessageHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.text_message_body);
            timeText = itemView.findViewById(R.id.text_message_time);
            nameText = itemView.findViewById(R.id.text_message_name);
            profileImage = itemView.findViewById(R.id.image_message_profile);
        }

        void bind(ChatMessage message) {
            messageText.setText(message.getmChatMessage());
            timeText.setText(message.getTimeStamp());
            nameText.setText(message.getmUserName());

            // Insert the profile image from the URL into the ImageView.
            Glide.with(mContext).load(message.getmProfilePicPath()).apply(RequestOptions.circleCropTransform()).into(profileImage);
        }
    }

    /**
     * Affects only rows bound after the next refresh; nothing here notifies the adapter.
     */
    public void setCurrentUserId(String currentUserId){
        this.currentUserId = currentUserId;
    }

    /**
     * Replaces the backing object without notifying, so the caller must call notifyDataSetChanged
     * for counts and positions to follow the new list.
     */
    public void setmMessageList(Conversations conversations){
        this.conversations = conversations;
    }
}
