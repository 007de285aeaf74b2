/*
 * Fragment that checks, as soon as it is created, whether the GPS location provider is on, and if
 * it is not, opens the system location settings screen. Its view setup does nothing.
 */
package com.android.roam.travelapp.ui.nearby;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.roam.travelapp.ui.base.BaseFragment;

public class NearByRoamersFragment extends BaseFragment {


    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkIfGpsIsEnabled();
    }

    private void checkIfGpsIsEnabled() {
        // getActivity() is non-null here because onCreate runs while the fragment is attached to
        // its activity.
        final LocationManager manager = (LocationManager) getActivity().getSystemService( Context.LOCATION_SERVICE );

        if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER )) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // The settings screen opens each time the fragment is created with GPS off, including
            // re-creation after a configuration change.
            startActivity(intent);
        }
    }
}
