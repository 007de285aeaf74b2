// Stands in for the Places API entry point of Google Play services (a server): the API key the
// app adds to its GoogleApiClient.Builder and the GeoDataApi handle it injects.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public final class Places {

    public static final Api<Void> GEO_DATA_API = new Api<>("Places.GEO_DATA_API");

    public static final GeoDataApi GeoDataApi = new GeoDataApi() {
    };

    private Places() {
    }
}
