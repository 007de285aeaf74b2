/*
 * Turns a list of TripDetails into cards. Each card shows the user name, the trip name, the first
 * date, the destinations joined by commas, and the profile picture loaded by Glide with a circle
 * crop. Tapping a card starts TripDetailsActivity with that trip as an extra. setList swaps in a
 * new list but does not redraw, so the caller has to notify afterwards.
 */
package com.android.roam.travelapp.ui.discover;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.model.TripDetails;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;

public class DiscoverListAdapter extends RecyclerView.Adapter<DiscoverListAdapter.MyViewHolder>{

    private List<TripDetails> listOfTrips;

    private static final String TRIP_DETAILS = "TripDetails";

    private Context activityContext;

    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";

    private GoogleApiClient googleApiClient;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row gets the right layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.discover_trip_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TripDetails tripCardData = listOfTrips.get(position);

        // The user and the trip data are read without null checks, so every trip in the list needs
        // both.
        User user = tripCardData.getUser();

        holder.usernameTextView.setText(user.getmUsername());
        holder.tripNameTextView.setText(tripCardData.getTripData().getTripName());
        // Only the first date is shown; a null or empty list gives an empty date.
        List<String> listOfDates = tripCardData.getTripData().getListOfDates();
        holder.datesTextView.setText(listOfDates != null && !listOfDates.isEmpty() ? listOfDates.get(0) : "");

        setPlaceName(holder, tripCardData);

        Glide.with(activityContext).load(user.getmProfilePicPath()).apply(RequestOptions.circleCropTransform()).into(holder.userImageView);
    }

    private void setPlaceName(final MyViewHolder holder, TripDetails tripCardData) {
        // Destinations are read as the collection's values in its iteration order, so
        // {"a"→"Paris", "b"→"Lyon"} shows "Paris, Lyon"; an empty collection shows an empty
        // string.
        String placeName = TextUtils.join(", ", tripCardData.getTripData().getListOfDestinations().values());
        holder.places_text_view.setText(placeName);
    }

    @Override
    public int getItemCount() {
        // The list must never be null, because its size is read directly.
        return listOfTrips.size();
    }

    /**
     * Only the reference is replaced; no notify call is made here.
     */
    public void setList(List<TripDetails> list) {
        listOfTrips = list;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View view;

        @BindView(R.id.places_text_view)
        TextView places_text_view;

        @BindView(R.id.user_image_view)
        AppCompatImageView userImageView;

        @BindView(R.id.user_name_text_view)
        TextView usernameTextView;

        @BindView(R.id.trip_name_text_view)
        TextView tripNameTextView;

        @BindView(R.id.dates_text_view)
        TextView datesTextView;

        public MyViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);

            view = itemView;

            // The listener sits on the whole card, so a tap anywhere on the row opens the trip.
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the current position, not the one at bind time. It is -1
            // while a layout change is pending, so a tap then is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The row is read from the adapter's current list, so after setList a tap opens the
            // trip now at that position.
            TripDetails data = listOfTrips.get(getAdapterPosition());


            activityContext.startActivity(getTripDetailsIntent(data));
        }
    }

    private Intent getTripDetailsIntent(TripDetails data) {
        Intent intent = new Intent(activityContext, TripDetailsActivity.class);
        // putExtra takes an object only when it is Parcelable or Serializable, so TripDetails must
        // be one of these.
        intent.putExtra(TRIP_DETAILS, data);
        return intent;
    }

    /**
     * The context is used both for Glide and for startActivity, so it should be an Activity;
     * starting an activity from another kind of context needs FLAG_ACTIVITY_NEW_TASK.
     */
    public DiscoverListAdapter(List<TripDetails> listOfTrips, Context activityContext, GoogleApiClient googlePlacesClient) {
        this.listOfTrips = listOfTrips;
        this.activityContext = activityContext;
        this.googleApiClient = googlePlacesClient;
    }
}
