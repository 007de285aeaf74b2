/*
 * Holds one permission name as a string constant for code to reference.
 */
package com.android.roam.travelapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.roam.travelapp.permission.C2D_MESSAGE";
    }
}
