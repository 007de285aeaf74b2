/*
 * Shared fragment base that borrows its host BaseActivity for injection and for every MvpView
 * call. onAttach remembers the host only when it is a BaseActivity, and onDetach forgets it.
 * Between those calls the methods delegate; outside them they do nothing, and isNetworkConnected
 * answers false. onViewCreated hands the view to setUp, and onDestroy releases a binding
 * registered through setUnBinder.
 */
package com.android.roam.travelapp.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.Unbinder;

import com.android.roam.travelapp.di.component.ActivityComponent;

/**
 * Base for all fragments and steps. The MvpView methods go to the BaseActivity host; without one
 * they do nothing.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity mActivity;

    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity leaves mActivity null, which turns every delegating
        // method into a no-op.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUp runs once the view returned from onCreateView exists, so subclasses can configure
        // views there.
        setUp(view);
    }

    public ActivityComponent getActivityComponent() {
        // Returns null before attach or after detach, so callers must check it before injecting.
        return mActivity != null ? mActivity.getmActivityComponent() : null;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        if (mActivity != null) mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) mActivity.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) mActivity.showMessage(message);
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null) mActivity.showMessage(resId);
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) mActivity.onError(resId);
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) mActivity.onError(message);
    }

    @Override
    public boolean isNetworkConnected() {
        // Reports false when no host is attached, the same answer as having no network.
        return mActivity != null && mActivity.isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) mActivity.hideKeyboard();
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (mActivity != null) mActivity.openActivityOnTokenExpire();
    }

    @Override
    public void onDetach() {
        // Cleared so this fragment does not keep a finished activity alive.
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
            // Nulling the field prevents a second unbind, which throws in the view bindings.
            mUnBinder = null;
        }
        super.onDestroy();
    }

    protected abstract void setUp(View view);
}
