/*
 * Connects EditTripActivity's annotated view fields and click handlers to the views in its layout,
 * and undoes that on unbind. The constructor finds each required view by id, casts it to the
 * field's type and stores it on the activity. Clickable views also get a debouncing listener that
 * forwards to the matching activity method, and they are kept in private fields so unbind can
 * remove those listeners. unbind clears every field and listener and may run only once.
 */
package com.android.roam.travelapp.ui.edittrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class EditTripActivity_ViewBinding implements Unbinder {
  private EditTripActivity target;

  private View view2131230832;

  private View view2131230781;

  private View view2131230847;

  private View view2131230831;

  private View view2131230844;

  private View view2131230833;

  private View view2131230846;

  private View view2131230878;

  @UiThread
  public EditTripActivity_ViewBinding(EditTripActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTripActivity_ViewBinding(final EditTripActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method in this text when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.edit_trip_name_text_view, "field 'tripNameTextView' and method 'editTripName'");
    target.tripNameTextView = Utils.castView(view, R.id.edit_trip_name_text_view, "field 'tripNameTextView'", AppCompatTextView.class);
    // Kept only so unbind can detach this listener.
    view2131230832 = view;
    // A debouncing listener ignores further clicks until a posted reset runs, so a quick double
    // tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editTripName();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_about_trip_text_view, "field 'aboutTripTextView' and method 'editAboutTrip'");
    target.aboutTripTextView = Utils.castView(view, R.id.edit_about_trip_text_view, "field 'aboutTripTextView'", AppCompatTextView.class);
    view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAboutTrip();
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step
    // and needs no stored reference.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    // All five checkboxes forward the clicked view itself, so onCheckboxClicked can branch on its
    // id.
    view = Utils.findRequiredView(source, R.id.checkbox_hiking, "field 'hikingCheckBox' and method 'onCheckboxClicked'");
    target.hikingCheckBox = Utils.castView(view, R.id.checkbox_hiking, "field 'hikingCheckBox'", CheckBox.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_camping, "field 'campingCheckBox' and method 'onCheckboxClicked'");
    target.campingCheckBox = Utils.castView(view, R.id.checkbox_camping, "field 'campingCheckBox'", CheckBox.class);
    view2131230831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_road_trip, "field 'roadTripCheckBox' and method 'onCheckboxClicked'");
    target.roadTripCheckBox = Utils.castView(view, R.id.checkbox_road_trip, "field 'roadTripCheckBox'", CheckBox.class);
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_foodie_trip, "field 'foodieTripCheckBox' and method 'onCheckboxClicked'");
    target.foodieTripCheckBox = Utils.castView(view, R.id.checkbox_foodie_trip, "field 'foodieTripCheckBox'", CheckBox.class);
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_solo_trip, "field 'soloTripCheckBox' and method 'onCheckboxClicked'");
    target.soloTripCheckBox = Utils.castView(view, R.id.checkbox_solo_trip, "field 'soloTripCheckBox'", CheckBox.class);
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.edit_trip_toolbar, "field 'toolbar'", Toolbar.class);
    target.companionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.companions_recycler_view, "field 'companionsRecyclerView'", RecyclerView.class);
    target.companionLayout = Utils.findRequiredViewAsType(source, R.id.companion_layout, "field 'companionLayout'", CardView.class);
    // The cancel button has a handler but no activity field, so only the private reference is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.cancel_action_button_toolbar, "method 'cancelEditTripActivity'");
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelEditTripActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTripActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so it must not use them once unbound.
    target.tripNameTextView = null;
    target.aboutTripTextView = null;
    target.calendarView = null;
    target.hikingCheckBox = null;
    target.campingCheckBox = null;
    target.roadTripCheckBox = null;
    target.foodieTripCheckBox = null;
    target.soloTripCheckBox = null;
    target.toolbar = null;
    target.companionsRecyclerView = null;
    target.companionLayout = null;

    // The listeners capture target, so removing them drops the views' hold on the activity.
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131230831.setOnClickListener(null);
    view2131230831 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
  }
}
