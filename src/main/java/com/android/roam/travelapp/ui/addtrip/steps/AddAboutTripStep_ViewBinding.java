/*
 * Binds the about-trip edit text into the fragment's field and clears it again on unbind. The
 * constructor fails in findRequiredViewAsType if the layout lacks that id or the view has another
 * type. unbind may run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.android.roam.travelapp.ui.addtrip.steps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class AddAboutTripStep_ViewBinding implements Unbinder {
  private AddAboutTripStep target;

  @UiThread
  public AddAboutTripStep_ViewBinding(AddAboutTripStep target, View source) {
    this.target = target;

    target.aboutTripEditText = Utils.findRequiredViewAsType(source, R.id.about_trip_edit_text, "field 'aboutTripEditText'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAboutTripStep target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutTripEditText = null;
  }
}
