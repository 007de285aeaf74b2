/*
 * RecyclerView adapter showing one row per Companion of the trip being edited. Each row has the
 * User's name, a circle-cropped profile picture and an accept button that is visible only when an
 * invite exists and is not yet accepted. Clicks go back to the EditTripMvpView: the accept button
 * asks it to show an accept dialog, and a tap elsewhere on the row opens the user's details
 * activity. setCompanionList only swaps the list reference and does not notify the RecyclerView,
 * so the caller must trigger a refresh.
 */
package com.android.roam.travelapp.ui.edittrip;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.network.model.trips.TripInvite;
import com.android.roam.travelapp.model.Companion;
import com.android.roam.travelapp.ui.userdetails.UserDetailsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TripInvitesListAdapter extends
        RecyclerView.Adapter<TripInvitesListAdapter.MyViewHolder> {

    /**
     * Used by getItemCount, every bind and every click. It must be non-null, since size() and
     * get() are called on it directly.
     */
    private List<Companion> listOfCompanions;
    private EditTripMvpView mEditTripActivity;

    public void setCompanionList(List<Companion> listOfCompanions) {
        this.listOfCompanions = listOfCompanions;
    }

    public TripInvitesListAdapter(List<Companion> listOfCompanions, EditTripMvpView editTripView) {
        this.listOfCompanions = listOfCompanions;
        this.mEditTripActivity = editTripView;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself, while parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.edit_companion_single, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Companion companion = listOfCompanions.get(position);
        User user = companion.getUser();
        TripInvite invite = companion.getTripInvite();
        // Name and image are set only when the user is non-null. A recycled holder whose new user
        // is null is cleared, so it keeps nothing from its previous row.
        if (user != null) {
            holder.username.setText(user.getmUsername());
            Glide.with(mEditTripActivity.getActivityContext())
                    .load(user.getmProfilePicPath())
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.userImageView);
        } else {
            holder.username.setText("");
            Glide.with(mEditTripActivity.getActivityContext()).clear(holder.userImageView);
        }

        // A null invite hides the button, as there is nothing to accept.
        if (invite != null) {
            // Example: an invite whose isInviteAccepted() is true hides the button, and false
            // shows it. GONE also frees the button's space in the row.
            if(invite.isInviteAccepted()) {
                holder.inviteAcceptButton.setVisibility(View.GONE);
            } else {
                holder.inviteAcceptButton.setVisibility(View.VISIBLE);
            }
        } else {
            holder.inviteAcceptButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listOfCompanions.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.user_name_trip_details_text_view)
        TextView username;
        @BindView(R.id.user_image_view_trip_details)
        AppCompatImageView userImageView;
        @BindView(R.id.invite_accept_button)
        AppCompatButton inviteAcceptButton;

        /**
         * The holder listens to both the whole row and the accept button, so onClick tells them
         * apart by view id.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            inviteAcceptButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is -1 and occurs when the row was removed or the data changed before
            // layout ran. Indexing the list with it would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            Companion companion = listOfCompanions.get(getAdapterPosition());
            User user = companion.getUser();
            TripInvite tripInvite = companion.getTripInvite();
            // Clicks on a row whose companion has no User are ignored entirely.
            if (user != null) {
                if(v.getId() == R.id.invite_accept_button) {
                    // Passes the inviting user's id and the invite message. What happens after the
                    // dialog is up to the view.
                    mEditTripActivity.showAcceptDialog(user.getmUserId(), tripInvite.getmMessage());
                } else {
                    // Example: for a user with 3 hosted trips, the intent carries user_id,
                    // user_name, profile_pic and numberOfTrips set to 3. If the hosted-trip list
                    // is null, numberOfTrips is left out.
                    Intent intent = UserDetailsActivity.getStartIntent(mEditTripActivity.getActivityContext());
                    intent.putExtra("user_id", user.getmUserId());
                    intent.putExtra("user_name", user.getmUsername());
                    intent.putExtra("profile_pic", user.getmProfilePicPath());
                    if(user.getHostedTrips()!=null) {
                        intent.putExtra("numberOfTrips", user.getHostedTrips().size());
                    }
                    mEditTripActivity.getActivityContext().startActivity(intent);
                }
            }
        }
    }

}
