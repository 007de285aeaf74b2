/*
 * Butter Knife Unbinder for the invites adapter's view holder. The constructor finds the three
 * views of one item layout by id and assigns them to the holder's fields, and unbind() sets those
 * fields back to null. Utils.findRequiredViewAsType throws, naming the field, if a view is missing
 * or has the wrong type.
 */
package com.android.roam.travelapp.ui.edittrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class TripInvitesListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TripInvitesListAdapter.MyViewHolder target;

  @UiThread
  public TripInvitesListAdapter$MyViewHolder_ViewBinding(TripInvitesListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.username = Utils.findRequiredViewAsType(source, R.id.user_name_trip_details_text_view, "field 'username'", TextView.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view_trip_details, "field 'userImageView'", AppCompatImageView.class);
    target.inviteAcceptButton = Utils.findRequiredViewAsType(source, R.id.invite_accept_button, "field 'inviteAcceptButton'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripInvitesListAdapter.MyViewHolder target = this.target;
    // A second unbind() throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.userImageView = null;
    target.inviteAcceptButton = null;
  }
}
