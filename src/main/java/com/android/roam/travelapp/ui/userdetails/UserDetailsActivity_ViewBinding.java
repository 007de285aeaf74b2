/*
 * Wires UserDetailsActivity's layout to its fields and click handlers with Butter Knife, and
 * undoes that wiring in unbind. The constructor looks up each view in the given source, stores it
 * on the activity and attaches debounced click listeners that call onFollowButtonClicked and
 * onBackClicked; unbind clears the fields and listeners exactly once.
 */
package com.android.roam.travelapp.ui.userdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class UserDetailsActivity_ViewBinding implements Unbinder {
  private UserDetailsActivity target;

  private View followButtonView;

  private View backButtonView;

  @UiThread
  public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is not found or the view
    // has another type.
    target.userProfileImageView = Utils.findRequiredViewAsType(source, R.id.user_profile_details_image_view, "field 'userProfileImageView'", AppCompatImageView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_details_text_view, "field 'userNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_profile_details_follow_button, "field 'followButton' and method 'onFollowButtonClicked'");
    target.followButton = Utils.castView(view, R.id.user_profile_details_follow_button, "field 'followButton'", Button.class);
    // The back button has no field on the activity, so both clickable views are kept here for
    // unbind to clear their listeners.
    followButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowButtonClicked();
      }
    });
    target.numberOfTripsTextView = Utils.findRequiredViewAsType(source, R.id.user_number_of_trips, "field 'numberOfTripsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button_toolbar, "method 'onBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailsActivity target = this.target;
    // A second unbind throws; nulling target first is what marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userProfileImageView = null;
    target.userNameTextView = null;
    target.followButton = null;
    target.numberOfTripsTextView = null;

    followButtonView.setOnClickListener(null);
    followButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
