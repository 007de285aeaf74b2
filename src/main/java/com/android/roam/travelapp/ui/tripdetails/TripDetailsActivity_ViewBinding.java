/*
 * Binds TripDetailsActivity's view fields and click handlers to its layout and clears them again
 * on unbind. The constructor resolves each required id from a root view, casts it to the field's
 * type and stores it on the activity. For the three clickable views it also keeps its own
 * reference so the listener can be removed later. Click listeners forward to onBackClicked,
 * joinTrip and openChatRoom through DebouncingOnClickListener, which drops rapid repeat clicks.
 * unbind nulls the target and every bound field and detaches the listeners, and may run only once.
 */
package com.android.roam.travelapp.ui.tripdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class TripDetailsActivity_ViewBinding implements Unbinder {
  private TripDetailsActivity target;

  private View view2131296296;

  private View view2131296418;

  private View view2131296316;

  @UiThread
  public TripDetailsActivity_ViewBinding(TripDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripDetailsActivity_ViewBinding(final TripDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is absent from the layout or the view is of another type;
    // the string names the field for that error.
    target.tripNameTextView = Utils.findRequiredViewAsType(source, R.id.trip_name_details_text_view, "field 'tripNameTextView'", TextView.class);
    target.tripInfoTextView = Utils.findRequiredViewAsType(source, R.id.trip_about_textview, "field 'tripInfoTextView'", TextView.class);
    target.listOfPlacesTextView = Utils.findRequiredViewAsType(source, R.id.list_of_places_text_view, "field 'listOfPlacesTextView'", TextView.class);
    target.startDateTextView = Utils.findRequiredViewAsType(source, R.id.start_date_text_view, "field 'startDateTextView'", TextView.class);
    target.endDateTextView = Utils.findRequiredViewAsType(source, R.id.end_date_textview, "field 'endDateTextView'", TextView.class);
    target.tripTypeTextView = Utils.findRequiredViewAsType(source, R.id.trip_type_details_text_view, "field 'tripTypeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button_toolbar, "field 'backButtonToolbar' and method 'onBackClicked'");
    target.backButtonToolbar = Utils.castView(view, R.id.back_button_toolbar, "field 'backButtonToolbar'", ImageView.class);
    // Kept so unbind can detach this listener; the field stores only the view reference.
    view2131296296 = view;
    // The anonymous listener captures the activity, so the view holds a reference to it until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.join_trip, "field 'joinTripButton' and method 'joinTrip'");
    target.joinTripButton = Utils.castView(view, R.id.join_trip, "field 'joinTripButton'", FloatingActionButton.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinTrip();
      }
    });
    target.companionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.companions_recycler_view, "field 'companionsRecyclerView'", RecyclerView.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backgroundImage'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.chat_fab, "field 'chatFloatingActionButton' and method 'openChatRoom'");
    target.chatFloatingActionButton = Utils.castView(view, R.id.chat_fab, "field 'chatFloatingActionButton'", FloatingActionButton.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChatRoom();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripDetailsActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding itself no longer references the activity.
    this.target = null;

    target.tripNameTextView = null;
    target.tripInfoTextView = null;
    target.listOfPlacesTextView = null;
    target.startDateTextView = null;
    target.endDateTextView = null;
    target.tripTypeTextView = null;
    target.backButtonToolbar = null;
    target.joinTripButton = null;
    target.companionsRecyclerView = null;
    target.backgroundImage = null;
    target.chatFloatingActionButton = null;

    // Removing each listener drops the captured activity reference held by the view, then the
    // stored view reference is released.
    view2131296296.setOnClickListener(null);
    view2131296296 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
