/*
 * Reports whether the device runs Android 6.0 (API 23) or newer.
 */
package com.android.roam.travelapp.utils;

import android.os.Build;

public abstract class DeviceUtils {

    public static boolean isMarshmallowOrHigher() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }
}
