/*
 * Type for the add-trip view; it adds nothing beyond MvpView.
 */
package com.android.roam.travelapp.ui.addtrip;

import com.android.roam.travelapp.ui.base.MvpView;

public interface AddTripMvpView extends MvpView{

}
