// Stands in for the Places GeoDataApi of Google Play services: the app injects it but calls
// nothing on it.
package com.google.android.gms.location.places;

public interface GeoDataApi {
}
