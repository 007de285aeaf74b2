/*
 * View callbacks for the own-profile screen: show a loaded User, or move to the login screen.
 */
package com.android.roam.travelapp.ui.userprofile;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.base.MvpView;

public interface UserProfileMvpView extends MvpView {
    void getUserDataSuccessFull(User userData);

    void openLoginActivity();
}
