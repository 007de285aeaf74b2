/*
 * Actions the edit profile screen asks of its presenter; outcomes come back through
 * EditProfileMvpView rather than return values.
 */
package com.android.roam.travelapp.ui.editprofile;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.base.MvpPresenter;

public interface EditProfileMvpPresenter<V extends EditProfileMvpView, I extends EditProfileMvpInteractor> extends MvpPresenter<V, I> {
    void uploadProfilePic(String mProfilePic, String userId);
    void updateUserData(User user);
}
