/*
 * ButterKnife binding for a companion row. The constructor looks up the row's image and name views
 * in the item view and stores them on the holder, and unbind clears both.
 */
package com.android.roam.travelapp.ui.tripdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class CompanionsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CompanionsListAdapter.MyViewHolder target;

  @UiThread
  public CompanionsListAdapter$MyViewHolder_ViewBinding(CompanionsListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if the row layout lacks the id or holds a different
    // view type.
    target.companionImageView = Utils.findRequiredViewAsType(source, R.id.companion_image_view, "field 'companionImageView'", AppCompatImageView.class);
    target.companionName = Utils.findRequiredViewAsType(source, R.id.companion_name_text_view, "field 'companionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanionsListAdapter.MyViewHolder target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companionImageView = null;
    target.companionName = null;
  }
}
