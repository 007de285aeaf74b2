/*
 * RecyclerView adapter over a list of User objects. onCreateViewHolder inflates a companion row
 * and binds its views through MyViewHolder, and onBindViewHolder fills a row with the user's name
 * and loads the profile picture circle-cropped with Glide. setCompanionList can replace the list,
 * and getItemCount reads its current size.
 */
package com.android.roam.travelapp.ui.tripdetails;

import android.content.Context;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Rows for the trip's companions, each with the user's picture and name.
 */
public class CompanionsListAdapter extends RecyclerView.Adapter<CompanionsListAdapter.MyViewHolder> {

    /**
     * Must not be null, because getItemCount calls size() on it.
     */
    private List<User> listOfCompanions;
    /**
     * Used as the Glide context for loading pictures.
     */
    private Context mContext;

    public CompanionsListAdapter(List<User> listOfCompanions, Context context) {
        this.listOfCompanions = listOfCompanions;
        this.mContext = context;
    }

    /**
     * Only swaps the list reference; the caller notifies the adapter.
     */
    public void setCompanionList(List<User> listOfCompanions) {
        this.listOfCompanions = listOfCompanions;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row its layout params without attaching it;
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.companion_single, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        User user = listOfCompanions.get(position);
        // A null entry leaves the holder untouched, so a recycled row keeps the previous user's
        // name and picture.
        if (user != null) {
            holder.companionName.setText(user.getmUsername());
            Glide.with(mContext)
                    .load(user.getmProfilePicPath())
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.companionImageView);
        }
    }

    @Override
    public int getItemCount() {
        return listOfCompanions.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.companion_image_view)
        AppCompatImageView companionImageView;
        @BindView(R.id.companion_name_text_view)
        TextView companionName;

        public MyViewHolder(View view) {
            super(view);
            // The binder returned here is not kept, so the holder's views are never unbound.
            ButterKnife.bind(this, view);
        }
    }
}
