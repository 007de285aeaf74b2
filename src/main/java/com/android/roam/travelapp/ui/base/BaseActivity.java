/*
 * Shared activity base for the app's MVP screens. onCreate builds the component from a new
 * ActivityModule and the application's component. Subclasses read it through getmActivityComponent
 * to inject themselves, so they must call super.onCreate first. It also wraps the base context for
 * Calligraphy, owns at most one progress dialog, and unbinds any binding registered with
 * setUnBinder when destroyed. Fragments reach these same view methods through BaseFragment.
 */
package com.android.roam.travelapp.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.Unbinder;

import com.android.roam.travelapp.TravellApplication;
import com.android.roam.travelapp.di.component.ActivityComponent;
import com.android.roam.travelapp.di.component.DaggerActivityComponent;
import com.android.roam.travelapp.di.module.ActivityModule;
import com.android.roam.travelapp.ui.login.LoginActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base for all activities. Builds the screen's ActivityComponent in onCreate and implements the
 * common MvpView methods.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    /**
     * Null until onCreate runs; each activity instance gets its own component, so a recreated
     * activity builds a new one.
     */
    private ActivityComponent mActivityComponent;

    private Unbinder mUnBinder;

    /**
     * Only the latest dialog is referenced; showLoading cancels the old one before creating a
     * replacement.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((TravellApplication) getApplication()).getComponent())
                .build();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its configured fonts to views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public ActivityComponent getmActivityComponent() {
        return mActivityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        // Cancels any visible dialog first, so repeated calls don't stack dialogs on screen.
        hideLoading();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setIndeterminate(true);
        // Not cancelable, so back cannot dismiss it; only hideLoading closes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog has been shown yet or the last one is already gone.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network counts as disconnected, while a network that is still connecting
        // counts as connected.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // Without a focused view there is no window token to pass, so the keyboard is left alone.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void openActivityOnTokenExpire() {
        startActivity(LoginActivity.getStartIntent(this));
        // finish removes this screen, so pressing back after the login screen opens does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unbinds only when a subclass registered a binding through setUnBinder.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp();
}
