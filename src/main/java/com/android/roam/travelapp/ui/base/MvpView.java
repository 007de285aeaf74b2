package com.android.roam.travelapp.ui.base;

import android.support.annotation.StringRes;

/**
 * This is user interface for performing actions on the screen
 * that will be implemented by all the activities and the fragments
 *
 */

public interface MvpView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    /**
     * The int overloads of showMessage and onError take string resource ids, and lint flags any
     * other int.
     */
    void showMessage(@StringRes int resId);

    void onError(@StringRes int resId);

    void onError(String message);

    boolean isNetworkConnected();

    void hideKeyboard();

    void openActivityOnTokenExpire();
}
