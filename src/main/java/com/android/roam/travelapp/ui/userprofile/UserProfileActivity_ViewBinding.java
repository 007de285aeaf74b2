package com.android.roam.travelapp.ui.userprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

/**
 * Binds the five profile views of UserProfileActivity by id and clears them again on unbind.
 */
public class UserProfileActivity_ViewBinding implements Unbinder {
  private UserProfileActivity target;

  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // Looks up views in the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target, View source) {
    this.target = target;

    target.userNumberOfTrips = Utils.findRequiredViewAsType(source, R.id.user_number_of_trips, "field 'userNumberOfTrips'", TextView.class);
    target.userProfileName = Utils.findRequiredViewAsType(source, R.id.user_profile_name, "field 'userProfileName'", TextView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.ivUserProfilePhoto, "field 'profileImageView'", ImageView.class);
    target.numberOfFollowers = Utils.findRequiredViewAsType(source, R.id.user_followers, "field 'numberOfFollowers'", TextView.class);
    target.numberOfFollowing = Utils.findRequiredViewAsType(source, R.id.user_following, "field 'numberOfFollowing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNumberOfTrips = null;
    target.userProfileName = null;
    target.profileImageView = null;
    target.numberOfFollowers = null;
    target.numberOfFollowing = null;
  }
}
