/*
 * Callbacks the registration presenter makes on its view to report each step's outcome and to move
 * on to the main screen.
 */
package com.android.roam.travelapp.ui.register;

import com.android.roam.travelapp.ui.base.MvpView;

public interface RegisterMvpView extends MvpView {

    void openMainActivity();

    void createUserSuccessFull(String userId);

    void createUserFailure();

    void saveUserToDatabaseSuccessfull();

    void saveProfileImageSuccessfull();

    void saveProfileImageFailure();

}
