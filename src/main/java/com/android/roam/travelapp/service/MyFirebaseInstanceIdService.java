/*
 * Reacts to device token refreshes from Firebase Instance ID. onCreate fills both fields from the
 * application component, and that must happen before onTokenRefresh uses them. Each refresh first
 * stores the token locally. Only when getCurrentUserId returns non-null does it push the token
 * through ApiHelper.updateDeviceToken and log the outcome.
 */
package com.android.roam.travelapp.service;

import android.util.Log;

import com.android.roam.travelapp.TravellApplication;
import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Keeps the device token: caches every new token and, when a user is signed in, writes it to the
 * user's node.
 */
public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    @Inject
    ApiHelper mApiHelper;

    @Inject
    PreferenceHelper mPreferenceHelper;

    @Override
    public void onCreate() {
        // super.onCreate runs first; injection follows so both fields are set before any callback
        // reads them.
        super.onCreate();
        ((TravellApplication) getApplication()).getComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        // Saved before the sign-in check, so the token is kept even when the remote update is
        // skipped.
        mPreferenceHelper.saveDeviceTokenToCache(token);
        if (mApiHelper.getCurrentUserId("") != null) {
            // Success and failure are only logged; a failed update is not retried, and the locally
            // saved token stays.
            mApiHelper.updateDeviceToken(token).subscribe(new Action() {
                @Override
                public void run() throws Exception {
                    Log.i(TAG, "Device token updated");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Log.e(TAG, "Error updating device token " + throwable.getMessage());
                }
            });
        }
    }
}
