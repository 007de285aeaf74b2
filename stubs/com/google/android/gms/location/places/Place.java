// Stands in for the Places Place of Google Play services: a place's id and name.
package com.google.android.gms.location.places;

public interface Place {

    String getId();

    CharSequence getName();
}
