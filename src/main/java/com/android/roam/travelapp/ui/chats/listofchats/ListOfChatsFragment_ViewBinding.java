/*
 * Sets ListOfChatsFragment.recyclerView to the RecyclerView found in source and clears it in
 * unbind. unbind() may run once; a second call throws because target is already null.
 */
package com.android.roam.travelapp.ui.chats.listofchats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class ListOfChatsFragment_ViewBinding implements Unbinder {
  private ListOfChatsFragment target;

  @UiThread
  public ListOfChatsFragment_ViewBinding(ListOfChatsFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or if the view found is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_of_chats_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListOfChatsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
