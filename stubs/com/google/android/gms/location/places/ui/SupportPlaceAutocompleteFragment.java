// Stands in for the Places SupportPlaceAutocompleteFragment of Google Play services: the app only
// declares a field of this type.
package com.google.android.gms.location.places.ui;

import android.support.v4.app.Fragment;

public class SupportPlaceAutocompleteFragment extends Fragment {
}
