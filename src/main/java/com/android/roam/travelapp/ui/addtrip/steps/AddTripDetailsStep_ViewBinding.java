/*
 * Connects the views of AddTripDetailsStep to its field and click handler. The constructor looks
 * up the trip-name EditText and five checkbox views inside source. It keeps a private reference to
 * each checkbox and installs a debouncing click listener that forwards to
 * target.onCheckboxClicked. unbind() may be called only once; it clears the target's field,
 * removes each listener and drops the saved views.
 */
package com.android.roam.travelapp.ui.addtrip.steps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

/**
 * Binds the trip name field and the five trip-type checkboxes of AddTripDetailsStep. unbind()
 * reverses both.
 */
public class AddTripDetailsStep_ViewBinding implements Unbinder {
  private AddTripDetailsStep target;

  /**
   * The saved checkbox views exist only so unbind() can remove the listeners installed here; the
   * target never sees them.
   */
  private View campingCheckBoxView;

  private View foodieTripCheckBoxView;

  private View hikingCheckBoxView;

  private View roadTripCheckBoxView;

  private View soloTripCheckBoxView;

  @UiThread
  public AddTripDetailsStep_ViewBinding(final AddTripDetailsStep target, View source) {
    this.target = target;

    // One local variable is reused for each checkbox lookup before its reference is copied into
    // the matching field.
    View view;
    target.tripNameEditText = Utils.findRequiredViewAsType(source, R.id.trip_name_edit_text_view, "field 'tripNameEditText'", EditText.class);
    // All five checkboxes share one handler, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.checkbox_camping, "method 'onCheckboxClicked'");
    campingCheckBoxView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap reaches onCheckboxClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked; the shared handler has to tell the five checkboxes
        // apart from it.
        target.onCheckboxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_foodie_trip, "method 'onCheckboxClicked'");
    foodieTripCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_hiking, "method 'onCheckboxClicked'");
    hikingCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_road_trip, "method 'onCheckboxClicked'");
    roadTripCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_solo_trip, "method 'onCheckboxClicked'");
    soloTripCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the target's own fields are reset.
    AddTripDetailsStep target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripNameEditText = null;

    // Each anonymous listener captures target, so the listeners are removed before the references
    // are dropped; left in place, they would keep the step reachable from its views.
    campingCheckBoxView.setOnClickListener(null);
    campingCheckBoxView = null;
    foodieTripCheckBoxView.setOnClickListener(null);
    foodieTripCheckBoxView = null;
    hikingCheckBoxView.setOnClickListener(null);
    hikingCheckBoxView = null;
    roadTripCheckBoxView.setOnClickListener(null);
    roadTripCheckBoxView = null;
    soloTripCheckBoxView.setOnClickListener(null);
    soloTripCheckBoxView = null;
  }
}
