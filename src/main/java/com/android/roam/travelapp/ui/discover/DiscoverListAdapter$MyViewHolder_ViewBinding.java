/*
 * Binds the five views of a trip card's holder by their ids and clears them again on unbind.
 */
package com.android.roam.travelapp.ui.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class DiscoverListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DiscoverListAdapter.MyViewHolder target;

  @UiThread
  public DiscoverListAdapter$MyViewHolder_ViewBinding(DiscoverListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type; the quoted field name appears in that error.
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", AppCompatImageView.class);
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_text_view, "field 'usernameTextView'", TextView.class);
    target.tripNameTextView = Utils.findRequiredViewAsType(source, R.id.trip_name_text_view, "field 'tripNameTextView'", TextView.class);
    target.datesTextView = Utils.findRequiredViewAsType(source, R.id.dates_text_view, "field 'datesTextView'", TextView.class);
    target.places_text_view = Utils.findRequiredViewAsType(source, R.id.places_text_view, "field 'places_text_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverListAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so unbind can never run twice on the
    // same binding.
    this.target = null;

    target.userImageView = null;
    target.usernameTextView = null;
    target.tripNameTextView = null;
    target.datesTextView = null;
    target.places_text_view = null;
  }
}
