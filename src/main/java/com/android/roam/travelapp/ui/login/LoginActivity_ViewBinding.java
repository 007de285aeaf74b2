/*
 * ButterKnife binding for LoginActivity. The constructor looks up the email and password fields
 * and wires the login, Google sign-in and register views to doServerLogin, doGoogleLogin and
 * goToRegisterActivity. The clicked views are kept in fields so that unbind can detach their
 * listeners and release both the views and the target.
 */
package com.android.roam.travelapp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

/**
 * Binds LoginActivity's two edit texts and its three click handlers. unbind() reverses both.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButtonView;

  private View googleLoginView;

  private View registerButtonView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks up views in the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clicked view; its value is copied into the matching field before the next
    // lookup overwrites it.
    View view;
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmailEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'doServerLogin'");
    loginButtonView = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until
    // the main thread runs the re-enable it posts, so a double tap calls doServerLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doServerLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_google_login, "method 'doGoogleLogin'");
    googleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doGoogleLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'goToRegisterActivity'");
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToRegisterActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailEditText = null;
    target.mPasswordEditText = null;

    // Each anonymous listener holds the activity as target, so a view that outlives the binding
    // would keep the activity reachable unless its listener is removed.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    googleLoginView.setOnClickListener(null);
    googleLoginView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
  }
}
