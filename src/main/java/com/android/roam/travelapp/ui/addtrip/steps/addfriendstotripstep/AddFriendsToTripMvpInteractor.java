/*
 * Contract for friend-search data access: one call that returns a Single emitting the users
 * matching a username, or an error.
 */
package com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.base.MvpInteractor;

import io.reactivex.Single;

import java.util.List;

public interface AddFriendsToTripMvpInteractor extends MvpInteractor {

    Single<List<User>> searchListOfUsers(String username);
}
