/*
 * Connects a trip row holder's four view fields to the views in its inflated layout and clears
 * them again. The constructor looks up each view by id in the source view and checks it against
 * the expected type. unbind() nulls the fields and may run only once per binding.
 */
package com.android.roam.travelapp.ui.usertrips;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class TripListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TripListAdapter.MyViewHolder target;

  @UiThread
  public TripListAdapter$MyViewHolder_ViewBinding(TripListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the error message when a required view is missing or has the
    // wrong type.
    target.tripName = Utils.findRequiredViewAsType(source, R.id.trip_name_text_view, "field 'tripName'", TextView.class);
    target.destinationsTextView = Utils.findRequiredViewAsType(source, R.id.destinations_text_view, "field 'destinationsTextView'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.trip_type_thumbnail, "field 'thumbnail'", ImageView.class);
    target.rightArrowImageView = Utils.findRequiredViewAsType(source, R.id.next_arrow_image_view, "field 'rightArrowImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripName = null;
    target.destinationsTextView = null;
    target.thumbnail = null;
    target.rightArrowImageView = null;
  }
}
