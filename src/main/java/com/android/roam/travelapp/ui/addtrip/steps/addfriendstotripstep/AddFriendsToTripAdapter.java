/*
 * Backs a filterable drop-down of users, where each row shows a username and a circle-cropped
 * profile picture that Glide loads. Count, items and rows all read mListOfUsers. setUserList swaps
 * that reference without notifying observers of the data change. Each getFilter call builds a new
 * CustomUserFilter over the list reference current at that moment.
 */
package com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.model.User;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class AddFriendsToTripAdapter extends BaseAdapter implements Filterable{

    private Context mContext;
    private List<User> mListOfUsers = new ArrayList<>();

    private CustomUserFilter customUserFilter;
    private List<User> suggestions;

    private static final String MAX_RESULTS = "10";

    private AddFriendsToTripMvpPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor> mPresenter;

    public AddFriendsToTripAdapter(Context context, List<User> users) {
        this.mContext = context;
        // The given list replaces the default empty ArrayList and is stored by reference; a null
        // list would make getCount throw.
        mListOfUsers = users;
        this.suggestions = new ArrayList<>();
    }



    @Override
    public int getCount() {
        return mListOfUsers.size();
    }

    @Override
    public User getItem(int position) {
        return mListOfUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay attached to a user when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, and a layout is inflated only when there is nothing to
        // recycle.
        if(convertView== null){
            //Inflate the drop-down row layout
            LayoutInflater layoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.add_friends_drop_down_layout, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.friend_name_text_view);
        textView.setText(getItem(position).getmUsername());
        
        AppCompatImageView appCompatImageView = convertView.findViewById(R.id.friend_profile_pic);
        // into() cancels any earlier Glide request on the same view, so a recycled row does not
        // end up showing the previous user's picture.
        Glide.with(mContext)
                .load(getItem(position).getmProfilePicPath())
                .apply(RequestOptions.circleCropTransform())
                .into(appCompatImageView);


        return convertView;
    }



    public void setUserList(List<User> users) {
        mListOfUsers = users;

    }

    @Override
    public Filter getFilter() {
        // A filter created here keeps the list reference it was given, so a later setUserList is
        // not seen by it.
        return new CustomUserFilter(this, mListOfUsers);
    }
}
