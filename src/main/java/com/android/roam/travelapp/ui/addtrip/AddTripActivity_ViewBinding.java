/*
 * Finds the StepperLayout in AddTripActivity's view tree and stores it in mStepperLayout; unbind
 * clears that field. Construction must follow setContentView, or the lookup fails.
 */
package com.android.roam.travelapp.ui.addtrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;
import com.stepstone.stepper.StepperLayout;

public class AddTripActivity_ViewBinding implements Unbinder {
  private AddTripActivity target;

  @UiThread
  public AddTripActivity_ViewBinding(AddTripActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTripActivity_ViewBinding(AddTripActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if stepperLayout is missing or is not a StepperLayout.
    target.mStepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'mStepperLayout'", StepperLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared after the binding is marked as cleared; a second
    // unbind throws.
    AddTripActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepperLayout = null;
  }
}
