/*
 * Thin data layer for the edit profile screen: both operations hand their arguments straight to
 * the ApiHelper from the base class and return its Completable unchanged, leaving scheduling,
 * subscription and error handling to the presenter.
 */
package com.android.roam.travelapp.ui.editprofile;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.ui.base.BaseInteractor;

import io.reactivex.Completable;

import javax.inject.Inject;

public class EditProfileInteractor extends BaseInteractor implements EditProfileMvpInteractor {

    @Inject
    public EditProfileInteractor(ApiHelper mApiHelper,
                                 PreferenceHelper mPreferenceHelper) {
        super(mApiHelper, mPreferenceHelper);
    }

    @Override
    public Completable uploadUserProfilePic(String profilePicPath, String userId) {
        return getApiHelper().uploadProfilePic(profilePicPath, userId);
    }

    @Override
    public Completable updateUserData(User userdata) {
        return getApiHelper().updateUserData(userdata);
    }
}
