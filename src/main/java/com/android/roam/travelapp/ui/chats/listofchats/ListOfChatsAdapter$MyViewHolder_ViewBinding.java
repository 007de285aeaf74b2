/*
 * Binds the two views of a chat list row into the holder's fields by id and fails fast if either
 * is missing or of the wrong type; unbind clears them, and only once.
 */
package com.android.roam.travelapp.ui.chats.listofchats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class ListOfChatsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ListOfChatsAdapter.MyViewHolder target;

  @UiThread
  public ListOfChatsAdapter$MyViewHolder_ViewBinding(ListOfChatsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error.
    target.tripName = Utils.findRequiredViewAsType(source, R.id.trip_name_text_view, "field 'tripName'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.trip_type_thumbnail, "field 'thumbnail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListOfChatsAdapter.MyViewHolder target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripName = null;
    target.thumbnail = null;
  }
}
