/*
 * Binds views from the user-trips layout to a UserTripsFragment's fields with Butterknife
 * utilities, and sends taps on the add-trip button to the fragment's addTrip method. The
 * constructor looks up each view by id in the given root and fails if one is missing or of the
 * wrong type. unbind later clears those fields and detaches the click listener, and may run only
 * once per binding.
 */
package com.android.roam.travelapp.ui.usertrips;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class UserTripsFragment_ViewBinding implements Unbinder {
  private UserTripsFragment target;

  /**
   * Held separately so unbind can detach the listener without reading the fragment's field.
   */
  private View addTripFabView;

  @UiThread
  public UserTripsFragment_ViewBinding(final UserTripsFragment target, View source) {
    this.target = target;

    View view;
    target.userTripsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'userTripsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_trip_fab, "field 'addTripButton' and method 'addTrip'");
    target.addTripButton = Utils.castView(view, R.id.add_trip_fab, "field 'addTripButton'", FloatingActionButton.class);
    addTripFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTrip();
      }
    });
    target.emptySetLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptySetLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTripsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call throws above.
    this.target = null;

    target.userTripsRecyclerView = null;
    target.addTripButton = null;
    target.emptySetLayout = null;

    addTripFabView.setOnClickListener(null);
    addTripFabView = null;
  }
}
