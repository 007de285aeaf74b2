package com.android.roam.travelapp.utils;

import android.content.pm.PackageManager;

public abstract class PermissionUtils {
	
	/**
	 * Check that all given permissions have been granted by verifying that each entry in the
	 * given array is of the value {@link PackageManager#PERMISSION_GRANTED}.
	 *
	 * @see android.app.Activity#onRequestPermissionsResult(int, String[], int[])
	 */
	public static boolean verifyPermissions(int[] grantResults) {
		// At least one result must be checked.
		if (grantResults.length < 1) {
			// An empty result array counts as not granted.
			return false;
		}
		
		// Verify that each required permission has been granted, otherwise return false.
		for (int permissionResult : grantResults) {
			// A single denied entry makes the whole check fail.
			if (permissionResult != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}
}
