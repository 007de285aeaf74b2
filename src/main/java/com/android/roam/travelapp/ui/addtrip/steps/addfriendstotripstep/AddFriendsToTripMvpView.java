/*
 * View contract for the friend search: the presenter delivers the users found for a query through
 * searchResults.
 */
package com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.base.MvpView;

import java.util.List;

public interface AddFriendsToTripMvpView extends MvpView {

    void searchResults(List<User> userList);
}
