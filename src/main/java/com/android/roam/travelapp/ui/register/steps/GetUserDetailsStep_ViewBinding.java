package com.android.roam.travelapp.ui.register.steps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

/**
 * ButterKnife binding for the name and about step. It looks up both edit texts and clears them on
 * unbind.
 */
public class GetUserDetailsStep_ViewBinding implements Unbinder {
  private GetUserDetailsStep target;

  @UiThread
  public GetUserDetailsStep_ViewBinding(GetUserDetailsStep target, View source) {
    this.target = target;

    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEditText'", AppCompatEditText.class);
    target.aboutYouEditText = Utils.findRequiredViewAsType(source, R.id.et_aboutyou, "field 'aboutYouEditText'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetUserDetailsStep target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.aboutYouEditText = null;
  }
}
