/*
 * Callbacks the presenter uses to push results to the trip-details screen, one per outcome, such
 * as invite already sent versus not sent, or the filled companion list.
 */
package com.android.roam.travelapp.ui.tripdetails;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.base.MvpView;

import java.util.List;

public interface TripDetailsMvpView  extends MvpView{

    void sendInvitationSucessfull();

    void isSameUser();

    void inviteAlreadySent();


    void inviteNotSent();

    void fillCompanionListView(List<User> companions);

    void setTripInviteAcceptStatus(boolean status);
}
