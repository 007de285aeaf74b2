/*
 * ButterKnife Unbinder for UserProfileFragment: the constructor looks up each annotated view in
 * the inflated layout and assigns it to the fragment's field, and unbind nulls them again.
 */
package com.android.roam.travelapp.ui.userprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class UserProfileFragment_ViewBinding implements Unbinder {
  private UserProfileFragment target;

  @UiThread
  public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
    this.target = target;

    // Required lookup: a missing id or a view of another type throws at bind time instead of
    // leaving the field null.
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.ivUserProfilePhoto, "field 'profileImageView'", ImageView.class);
    target.userProfileName = Utils.findRequiredViewAsType(source, R.id.user_profile_name, "field 'userProfileName'", TextView.class);
    target.userNumberOfTrips = Utils.findRequiredViewAsType(source, R.id.user_number_of_trips, "field 'userNumberOfTrips'", TextView.class);
    target.numberOfFollowers = Utils.findRequiredViewAsType(source, R.id.user_followers, "field 'numberOfFollowers'", TextView.class);
    target.numberOfFollowing = Utils.findRequiredViewAsType(source, R.id.user_following, "field 'numberOfFollowing'", TextView.class);
    target.userAboutTextView = Utils.findRequiredViewAsType(source, R.id.user_about_text_view, "field 'userAboutTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target and every view field keeps the fragment from holding views after its layout
    // is gone.
    this.target = null;

    target.profileImageView = null;
    target.userProfileName = null;
    target.userNumberOfTrips = null;
    target.numberOfFollowers = null;
    target.numberOfFollowing = null;
    target.userAboutTextView = null;
  }
}
