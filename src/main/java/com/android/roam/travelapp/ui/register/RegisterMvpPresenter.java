/*
 * Registration steps the view calls on its presenter: create the account, save the profile under
 * the created user id, then upload the picture for that id.
 */
package com.android.roam.travelapp.ui.register;

import com.android.roam.travelapp.ui.base.MvpPresenter;

public interface RegisterMvpPresenter<VIEW extends RegisterMvpView, INTERACTOR extends RegisterMvpInteractor>
        extends MvpPresenter<VIEW, INTERACTOR> {

    void createUser(String email, String password);

    void saveUser(String username, String aboutUser, String userId);

    void uploadProfilePic(String mProfilePicPath, String userId);
}
