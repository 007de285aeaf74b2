/*
 * Binds MainActivity's view fields to views found by id and wires the four tab containers to the
 * tab-switching methods; unbind reverses all of it. The lookups fail fast when a view is missing
 * or has the wrong type, and the error message names the field or method that needed it. The click
 * containers are kept in fields so that unbind can remove their listeners later.
 */
package com.android.roam.travelapp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131296424;

  private View view2131296425;

  private View view2131296422;

  private View view2131296423;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before binding, as MainActivity's onCreate does.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each click container before its listener is attached.
    View view;
    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'txtHeading'", TextView.class);
    target.imgDiscover = Utils.findRequiredViewAsType(source, R.id.img_explore, "field 'imgDiscover'", ImageView.class);
    target.txtDiscover = Utils.findRequiredViewAsType(source, R.id.txtExplore, "field 'txtDiscover'", TextView.class);
    target.imgTrips = Utils.findRequiredViewAsType(source, R.id.imgTrips, "field 'imgTrips'", ImageView.class);
    target.txtTrips = Utils.findRequiredViewAsType(source, R.id.txtTrips, "field 'txtTrips'", TextView.class);
    target.imgChats = Utils.findRequiredViewAsType(source, R.id.imgChats, "field 'imgChats'", ImageView.class);
    target.txtChats = Utils.findRequiredViewAsType(source, R.id.txtChats, "field 'txtChats'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.txtProfile = Utils.findRequiredViewAsType(source, R.id.txtProfile, "field 'txtProfile'", TextView.class);
    target.bottomNavigationLayout = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
    // Debouncing listeners ignore a further click arriving before the previous one has been
    // handled, so rapid taps do not start several fragment transactions.
    view = Utils.findRequiredView(source, R.id.lay_explore, "method 'changeToDiscoverFragment'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeToDiscoverFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_trips, "method 'changeToTripsFragment'");
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeToTripsFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.layChats, "method 'changeToChatsFragment'");
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeToChatsFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.layProfile, "method 'changeToProfileFragment'");
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeToProfileFragment();
      }
    });
  }

  /**
   * Throws if called twice. Clearing target first marks the bindings as released, and nulling the
   * fields and listeners stops the views from keeping the activity referenced.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeading = null;
    target.imgDiscover = null;
    target.txtDiscover = null;
    target.imgTrips = null;
    target.txtTrips = null;
    target.imgChats = null;
    target.txtChats = null;
    target.imgProfile = null;
    target.txtProfile = null;
    target.bottomNavigationLayout = null;
    target.toolbar = null;

    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
  }
}
