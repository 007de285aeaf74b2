/*
 * Binds the MaterialCalendarView into the fragment's calendarPickerView field and clears it on
 * unbind. A missing view or one of the wrong type makes the constructor throw. A second unbind
 * call throws IllegalStateException because target is already null.
 */
package com.android.roam.travelapp.ui.addtrip.steps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class AddDatesStep_ViewBinding implements Unbinder {
  private AddDatesStep target;

  @UiThread
  public AddDatesStep_ViewBinding(AddDatesStep target, View source) {
    this.target = target;

    target.calendarPickerView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarPickerView'", MaterialCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDatesStep target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarPickerView = null;
  }
}
