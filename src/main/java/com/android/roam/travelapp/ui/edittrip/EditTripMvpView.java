/*
 * Callbacks that push results into the trip-editing screen: the loaded user, the companion list,
 * an accept dialog and closing the screen. It also supplies a Context for image loading and
 * starting activities.
 */
package com.android.roam.travelapp.ui.edittrip;

import android.content.Context;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.model.Companion;
import com.android.roam.travelapp.ui.base.MvpView;

import java.util.List;

public interface EditTripMvpView extends MvpView {

    Context getActivityContext();

    void finishActivity();

    void setListOfCompanions(List<Companion> listOfCompanions);

    void showAcceptDialog(String userIdOfFriendRequest, String message);

    void setUser(User user);
}
