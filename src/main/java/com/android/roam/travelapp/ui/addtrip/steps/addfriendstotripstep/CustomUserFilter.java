/*
 * Filter behind the suggestion adapter. It keeps the users whose names contain the typed text,
 * ignoring case, and hands a copy of the matches to the adapter. Android's Filter runs
 * performFiltering on a worker thread and publishResults on the UI thread.
 */
package com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep;

import android.widget.Filter;

import com.android.roam.travelapp.data.network.model.User;

import java.util.ArrayList;
import java.util.List;

public class CustomUserFilter extends Filter{
    private List<User> suggestions;
    private AddFriendsToTripAdapter addFriendsToTripAdapter;
    /**
     * Held by reference, so the filter sees later changes made to this same list object, but not a
     * list the caller swaps in.
     */
    private List<User> mOriginalListOfUsers;

    public CustomUserFilter(AddFriendsToTripAdapter addFriendsToTripAdapter,
                            List<User> originalUsers) {
        this.addFriendsToTripAdapter = addFriendsToTripAdapter;
        mOriginalListOfUsers = originalUsers;
        suggestions = new ArrayList<>();
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // One list reused across calls and cleared each time; publishResults copies it, so the
        // next clear does not touch the adapter's data.
        suggestions.clear();
        // With a null list or a null constraint the results are empty and count is 0.
        if (mOriginalListOfUsers != null && constraint != null){
            for (int i = 0; i < mOriginalListOfUsers.size(); i++) {
                // Both sides are lowercased, so the constraint "Ann" matches "joANNa".
                if (mOriginalListOfUsers.get(i).getmUsername()
                        .toLowerCase().contains(constraint.toString().toLowerCase())){
                    suggestions.add(mOriginalListOfUsers.get(i));
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = suggestions;
        results.count = suggestions.size();
        return results;
    }

    private List<User> getListOfFriends() {
        return null;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            // Runs on the UI thread after performFiltering. The adapter gets a copy of the matches;
            // zero matches invalidates it, otherwise observers are told the data changed.
            addFriendsToTripAdapter.setUserList(new ArrayList<>((List<User>) filterResults.values));
            if (filterResults.count > 0){
                addFriendsToTripAdapter.notifyDataSetChanged();
            } else {
                addFriendsToTripAdapter.notifyDataSetInvalidated();
            }
    }
}
