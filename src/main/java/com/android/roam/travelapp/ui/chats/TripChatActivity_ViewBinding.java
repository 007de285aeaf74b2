/*
 * Connects the chat activity's annotated fields to views in its layout and routes clicks on the
 * send and back views to the activity's handler methods. The constructor looks up each view by id
 * and fails with a message naming the field if a view is missing or of the wrong type. unbind
 * reverses every step. It may run only once, after which the activity's view fields are null.
 */
package com.android.roam.travelapp.ui.chats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class TripChatActivity_ViewBinding implements Unbinder {
  private TripChatActivity target;

  /**
   * Kept so unbind can remove the send view's click listener.
   */
  private View view2131296306;

  /**
   * Kept so unbind can remove the back view's click listener.
   */
  private View view2131296295;

  @UiThread
  public TripChatActivity_ViewBinding(TripChatActivity target) {
    // With only the activity given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripChatActivity_ViewBinding(final TripChatActivity target, View source) {
    this.target = target;

    View view;
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.edittext_chatbox, "field 'messageEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.button_chatbox_send, "field 'sendButton' and method 'sendGroupMessage'");
    target.sendButton = Utils.castView(view, R.id.button_chatbox_send, "field 'sendButton'", FrameLayout.class);
    view2131296306 = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a quick double tap calls sendGroupMessage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendGroupMessage();
      }
    });
    target.messageListRecylerView = Utils.findRequiredViewAsType(source, R.id.reyclerview_message_list, "field 'messageListRecylerView'", RecyclerView.class);
    target.titleHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'titleHeading'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.back_action_button_toolbar, "field 'backButton' and method 'onBackClicked'");
    target.backButton = Utils.castView(view, R.id.back_action_button_toolbar, "field 'backButton'", AppCompatImageView.class);
    view2131296295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.chat_trip_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripChatActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageEditText = null;
    target.sendButton = null;
    target.messageListRecylerView = null;
    target.titleHeading = null;
    target.backButton = null;
    target.mToolbar = null;

    // Removing the listeners stops late clicks from reaching an activity whose view fields are now
    // null.
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131296295.setOnClickListener(null);
    view2131296295 = null;
  }
}
