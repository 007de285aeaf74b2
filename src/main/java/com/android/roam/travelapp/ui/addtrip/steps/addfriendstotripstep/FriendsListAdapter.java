/*
 * Grid adapter for the chosen friends; each cell shows a username and a profile picture loaded
 * with Glide. The whole list is replaced through updateListOfFriends, and the caller must then
 * notify the adapter.
 */
package com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.model.User;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FriendsListAdapter extends BaseAdapter {

    private Context mContext;
    private List<User> listOfFriends;

    public FriendsListAdapter(Context context) {
        mContext = context;
        // Starts empty, so getCount is 0 and the grid shows nothing before the first pick.
        listOfFriends = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return listOfFriends.size();
    }

    @Override
    public User getItem(int i) {
        return listOfFriends.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids are not tied to particular users across list
        // replacements.
        return i;
    }

    @Override
    public View getView(int poisition, View convertView, ViewGroup parent) {

        View view = convertView;
        // Reuses a recycled cell when the grid offers one, and inflates a new one only otherwise.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.friends_list_grid_single, parent, false);
        }

        TextView friendsName = view.findViewById(R.id.friends_name_text_view);
        AppCompatImageView friendsPic = view.findViewById(R.id.friend_pic);
        User user = getItem(poisition);

        if (user != null){
            friendsName.setText(user.getmUsername());
            // Glide loads the picture from the stored path asynchronously into the cell's image
            // view.
            Glide.with(mContext)
                    .load(user.getmProfilePicPath())
                    .into(friendsPic);
        }

        return view;
    }



    public void updateListOfFriends(List<User> userList){
        // Stores the caller's list itself rather than a copy; nothing redraws until
        // notifyDataSetChanged is called.
        listOfFriends = userList;
    }
}
