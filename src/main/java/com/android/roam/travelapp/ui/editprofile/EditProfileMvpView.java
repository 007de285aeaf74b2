/*
 * Callbacks the presenter uses to report the results of the profile update and the picture upload.
 */
package com.android.roam.travelapp.ui.editprofile;

import com.android.roam.travelapp.ui.base.MvpView;

public interface EditProfileMvpView extends MvpView {
    void updateProfileSuccess();
    void uploadProfilePicSuccess();
    void uploadProfilePicFailure();
}
