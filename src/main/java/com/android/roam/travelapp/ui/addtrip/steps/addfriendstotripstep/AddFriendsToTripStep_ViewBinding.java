/*
 * Butter Knife binding for the fragment. It looks up the search field and grid by id in the
 * inflated layout, assigns them to the fragment's fields and routes clicks on the field to
 * autoCompleteTextViewOnClick. unbind clears all of these again. The fragment hands this Unbinder
 * to setUnBinder.
 */
package com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class AddFriendsToTripStep_ViewBinding implements Unbinder {
  private AddFriendsToTripStep target;

  private View autoCompleteTextViewClickView;

  @UiThread
  public AddFriendsToTripStep_ViewBinding(final AddFriendsToTripStep target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.add_friends_to_trip_auto_complete, "field 'autoCompleteTextView' and method 'autoCompleteTextViewOnClick'");
    target.autoCompleteTextView = Utils.castView(view, R.id.add_friends_to_trip_auto_complete, "field 'autoCompleteTextView'", AutoCompleteTextView.class);
    autoCompleteTextViewClickView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks before forwarding to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.autoCompleteTextViewOnClick();
      }
    });
    target.listOfUsersGridView = Utils.findRequiredViewAsType(source, R.id.friends_grid_view, "field 'listOfUsersGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendsToTripStep target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoCompleteTextView = null;
    target.listOfUsersGridView = null;

    // Removing the listener drops the view's reference to the fragment.
    autoCompleteTextViewClickView.setOnClickListener(null);
    autoCompleteTextViewClickView = null;
  }
}
