/*
 * Binds GetUserProfilePicStep's image view and makes the profile_upload_layout view call
 * getProfileImagePath when tapped, then undoes both in unbind. The clicked view is kept in a field
 * so its listener can be removed later.
 */
package com.android.roam.travelapp.ui.register.steps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class GetUserProfilePicStep_ViewBinding implements Unbinder {
  private GetUserProfilePicStep target;

  private View profileUploadLayout;

  @UiThread
  public GetUserProfilePicStep_ViewBinding(final GetUserProfilePicStep target, View source) {
    this.target = target;

    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.iv_profile_upload, "field 'profileImageView'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.profile_upload_layout, "method 'getProfileImagePath'");
    profileUploadLayout = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double tap
    // calls getProfileImagePath once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getProfileImagePath();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetUserProfilePicStep target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;

    // Removing the listener drops the click handler, which holds a reference to the step.
    profileUploadLayout.setOnClickListener(null);
    profileUploadLayout = null;
  }
}
