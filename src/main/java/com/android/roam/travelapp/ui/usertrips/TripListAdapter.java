/*
 * Shows the user's trips as RecyclerView rows and opens the edit screen for a tapped trip.
 * onCreateViewHolder inflates a trip card into a MyViewHolder, which binds its views and listens
 * for clicks. onBindViewHolder fills in the name, a comma-joined destination list and a thumbnail
 * picked from the first trip type. Binding, counting and clicks all read the same tripCardList
 * reference. A click looks up that list by adapter position and starts EditTripActivity with the
 * trip as an extra.
 */
package com.android.roam.travelapp.ui.usertrips;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.edittrip.EditTripActivity;

import java.util.List;
import java.util.Map;

public class TripListAdapter extends RecyclerView.Adapter<TripListAdapter.MyViewHolder> {
    /**
     * Extra key under which the selected trip travels to EditTripActivity; the receiving screen
     * finds it only under this same key.
     */
    private static final String INTENT_EXTRA_TRIP_DATA = "TripData";

    /**
     * Matched exactly, case included, against the first entry of a trip's type list to choose its
     * thumbnail.
     */
    private static final String SOLO_TRIP_TYPE = "Solo Trip";
    private static final String ROAD_TRIP_TYPE = "Road Trip";
    private static final String HIKING_TRIP_TYPE = "Hiking";
    private static final String FOODIE_TRIP_TYPE = "Foodie Trip";
    private static final String CAMPING_TRIP_TYPE = "Camping";


    private Context mContext;
    private List<TripData> tripCardList;

    /**
     * Swaps the backing list by reference without notifying, so the caller must call
     * notifyDataSetChanged afterward, as UserTripsFragment does.
     */
    public void setList(List<TripData> tripList) {
        this.tripCardList = tripList;
    }

    private void startEditTripActivity(TripData selectedTrip) {
        final Intent intent = new Intent(mContext, EditTripActivity.class);
        // This putExtra overload compiles only because TripData is Parcelable or Serializable, so
        // the trip is sent in that marshalled form.
        intent.putExtra(INTENT_EXTRA_TRIP_DATA, selectedTrip);
        mContext.startActivity(intent);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.trip_name_text_view)
        TextView tripName;

        @BindView(R.id.destinations_text_view)
        TextView destinationsTextView;

        @BindView(R.id.trip_type_thumbnail)
        ImageView thumbnail;

        @BindView(R.id.next_arrow_image_view)
        ImageView rightArrowImageView;

        public View view;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A holder whose item was just removed, or is not laid out yet, reports NO_POSITION
            // (-1), and indexing the list with it would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            TripData selectedTrip = tripCardList.get(getAdapterPosition());
            startEditTripActivity(selectedTrip);
        }

    }

    public TripListAdapter(Context mContext, List<TripData> tripCardList) {
        this.mContext = mContext;
        this.tripCardList = tripCardList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.trip_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TripData tripCard = tripCardList.get(position);
        holder.tripName.setText(tripCard.getTripName());
        setDestinationsText(holder, tripCard);
        setTripTypeImage(tripCard, holder);
    }

    private void setTripTypeImage(TripData tripCard, MyViewHolder holder) {
        List<String> tripTypeList = tripCard.getTripType();
        // A recycled row gets the layout's image back first, so no earlier trip's image stays.
        holder.thumbnail.setImageResource(R.drawable.ic_backpack);
        // A trip with a null or empty type list keeps the default backpack image set above.
        if (tripTypeList == null || tripTypeList.isEmpty()) {
            return;
        }

        // Only the first type decides the image, and a value matching no case keeps the default.
        // For example, ["Hiking", "Camping"] shows mountains and ["Beach"] the backpack.
        switch (tripTypeList.get(0)) {
            case SOLO_TRIP_TYPE:
                holder.thumbnail.setImageDrawable(mContext.getResources()
                        .getDrawable(R.drawable.ic_backpack));
                break;
            case ROAD_TRIP_TYPE:
                holder.thumbnail.setImageDrawable(mContext.getResources()
                        .getDrawable(R.drawable.ic_desert));
                break;
            case HIKING_TRIP_TYPE:
                holder.thumbnail.setImageDrawable(mContext.getResources()
                        .getDrawable(R.drawable.ic_mountains));
                break;
            case CAMPING_TRIP_TYPE:
                holder.thumbnail.setImageDrawable(mContext.getResources()
                        .getDrawable(R.drawable.ic_camping));
                break;
            case FOODIE_TRIP_TYPE:
                holder.thumbnail.setImageDrawable(mContext.getResources()
                        .getDrawable(R.drawable.ic_truck));
        }
    }

    private void setDestinationsText(MyViewHolder holder, TripData tripCard) {
        Map<String, String> listOfDestintaions = tripCard.getListOfDestinations();
        // Null or empty destinations clear the text explicitly, so a recycled row does not keep
        // the previous trip's destinations.
        if (listOfDestintaions == null || listOfDestintaions.size() == 0) {
            holder.destinationsTextView.setText("");
            return;
        }
        // Only the map's values are shown, in the map's own iteration order; values Paris and Rome
        // give "Paris, Rome".
        String destinations =
                TextUtils.join(", ", listOfDestintaions.values());
        holder.destinationsTextView.setText(destinations);
    }

    public int getImage(String imageName) {
        // Looks up a drawable by resource name in this app's package and returns 0 when no
        // drawable has that name.
        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

    @Override
    public int getItemCount() {
        return tripCardList.size();
    }
}
