/*
 * Wires the four views of AddDestinationStep into its fields and attaches a click handler to the
 * floating button that calls addPlacesOnClick. The button is looked up once as a plain View, kept
 * in a field so unbind can remove its listener, and then cast for the field.
 * DebouncingOnClickListener ignores clicks that follow too closely, so a fast double tap does not
 * start two autocomplete screens. unbind clears every field and the listener, and a second call
 * throws IllegalStateException.
 */
package com.android.roam.travelapp.ui.addtrip.steps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

import me.gujun.android.taggroup.TagGroup;

public class AddDestinationStep_ViewBinding implements Unbinder {
  private AddDestinationStep target;

  /**
   * Keeps the button view so unbind can detach its click listener.
   */
  private View view2131296285;

  @UiThread
  public AddDestinationStep_ViewBinding(final AddDestinationStep target, View source) {
    this.target = target;

    target.addPlacesTagGroup = Utils.findRequiredViewAsType(source, R.id.add_places_tag_group, "field 'addPlacesTagGroup'", TagGroup.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.destination_background, "field 'background'", AppCompatImageView.class);
    target.backgroundText = Utils.findRequiredViewAsType(source, R.id.destination_text, "field 'backgroundText'", AppCompatTextView.class);
    // The description names both the field and the method, so an error for a missing view says
    // which bindings needed it.
    View view = Utils.findRequiredView(source, R.id.add_places_fab, "field 'addPlacesFab' and method 'addPlacesOnClick'");
    target.addPlacesFab = Utils.castView(view, R.id.add_places_fab, "field 'addPlacesFab'", FloatingActionButton.class);
    view2131296285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPlacesOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDestinationStep target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPlacesTagGroup = null;
    target.background = null;
    target.backgroundText = null;
    target.addPlacesFab = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view2131296285.setOnClickListener(null);
    view2131296285 = null;
  }
}
