/*
 * Shows the trips the user takes part in as a scrolling list of names and opens the chat screen
 * for a tapped trip. Each row's holder binds its views through ButterKnife, and onBindViewHolder
 * writes the trip name. The click handler reads the same list by adapter position to build the
 * intent, so the list and the rows must stay in step.
 */
package com.android.roam.travelapp.ui.chats.listofchats;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.chats.TripChatActivity;

import java.util.List;

/**
 * Adapter for showing the list of conversations the user participated in.
 */

public class ListOfChatsAdapter extends RecyclerView.Adapter<ListOfChatsAdapter.MyViewHolder> {
    /**
     * Used to start the chat activity; no new-task flag is added, so it has to be a context that
     * can start activities directly.
     */
    private Context mContext;
    /**
     * The adapter keeps the caller's list reference, not a copy, so changes the caller makes to
     * that list show up on the next bind or click.
     */
    private List<TripData> listOfParticipatedConversations;
    /**
     * Extra key under which the tapped TripData is sent; the receiving activity has to read the
     * same key.
     */
    private static final String TRIP_DETAILS = "TripDetails";


    public ListOfChatsAdapter(List<TripData> listOfConversations, Context context) {
        this.listOfParticipatedConversations = listOfConversations;
        mContext = context;
    }

    /**
     * Only swaps the reference and sends no change notification, so the caller has to tell the
     * RecyclerView to refresh.
     */
    public void setListOfParticipatedConversations(List<TripData> conversations) {
        listOfParticipatedConversations = conversations;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.trip_name_text_view)
        TextView tripName;
        @BindView(R.id.trip_type_thumbnail)
        ImageView thumbnail;

        private View view;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // A holder whose row was removed or is mid-layout reports NO_POSITION (-1); indexing
            // the list with that would throw, so the tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            //get the selected conversation trip details
            TripData tripData = listOfParticipatedConversations.get(getAdapterPosition());

            //send intent to start the activity
            mContext.startActivity(getTripChatActivityIntent(tripData));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_conversation_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the trip name is written here; thumbnail is bound but never set in this adapter.
        TripData conversation = listOfParticipatedConversations.get(position);
        holder.tripName.setText(conversation.getTripName());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return listOfParticipatedConversations.size();
    }


    /**
     * Helper method to provide intent for TripChatActivity.
     *
     * @param tripData trip whose chat should be opened
     * @return Intent for TripChatActivity
     */
    private Intent getTripChatActivityIntent(TripData tripData) {
        Intent intent = new Intent(mContext, TripChatActivity.class);
        intent.putExtra(TRIP_DETAILS, tripData);
        return intent;
    }
}
