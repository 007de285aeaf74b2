/*
 * Screen shown while the device is offline; its refresh button re-checks connectivity through
 * BaseActivity's isNetworkConnected.
 */
package com.android.roam.travelapp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.base.BaseActivity;

public class NoNetworkActivity extends BaseActivity {

    @Override
    protected void setUp() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_refresh_connection);
        setUnBinder(ButterKnife.bind(this));
    }


    @OnClick(R.id.refresh_network_button)
    public void checkForNetworkConnection() {

        // Either way this screen closes. When the device is still offline, a new copy is started
        // with the same intent, so the user stays on this screen until a check succeeds.
        if(isNetworkConnected()){
            finish();
        }else {
            finish();
            startActivity(this.getIntent());
        }
    }

}
