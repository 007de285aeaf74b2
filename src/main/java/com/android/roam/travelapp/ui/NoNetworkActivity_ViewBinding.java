/*
 * Wires NoNetworkActivity's refresh button to checkForNetworkConnection during construction and
 * removes that link in unbind. The one-argument constructor searches the window's decor view, so
 * it must run after the layout has been set.
 */
package com.android.roam.travelapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class NoNetworkActivity_ViewBinding implements Unbinder {
  private NoNetworkActivity target;

  private View refreshNetworkButton;

  @UiThread
  public NoNetworkActivity_ViewBinding(NoNetworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoNetworkActivity_ViewBinding(final NoNetworkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no refresh_network_button; the description string
    // names the method in that error.
    view = Utils.findRequiredView(source, R.id.refresh_network_button, "method 'checkForNetworkConnection'");
    refreshNetworkButton = view;
    // The debouncing listener keeps a rapid double tap from calling checkForNetworkConnection
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkForNetworkConnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target was already nulled. Clearing the listener stops the
    // button from holding a reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    refreshNetworkButton.setOnClickListener(null);
    refreshNetworkButton = null;
  }
}
