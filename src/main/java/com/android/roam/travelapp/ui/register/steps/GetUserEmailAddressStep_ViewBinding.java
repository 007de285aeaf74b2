/*
 * Wires GetUserEmailAddressStep's two edit-text fields to views in the inflated layout, then
 * clears them again. The constructor looks up et_email and et_password and fails if either is
 * missing or of another type. unbind nulls both fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.android.roam.travelapp.ui.register.steps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class GetUserEmailAddressStep_ViewBinding implements Unbinder {
  private GetUserEmailAddressStep target;

  @UiThread
  public GetUserEmailAddressStep_ViewBinding(GetUserEmailAddressStep target, View source) {
    this.target = target;

    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmailEditText'", AppCompatEditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordEditText'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetUserEmailAddressStep target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailEditText = null;
    target.mPasswordEditText = null;
  }
}
