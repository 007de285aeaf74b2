/*
 * Runs a multi-step stepper that creates a trip, gathering each step's results into one TripData
 * and handing it to the presenter when the last step completes. The stepper adapter receives this
 * activity as IStepperData, so steps call back getTripDetails, getAboutTrip, getListOfDates and
 * getListOfDestinations to write their parts into tripData. Across configuration changes, tripData
 * and the current step position are carried in a RetainTripConfigurableData object. onCreate reads
 * that object back before attaching the adapter, so the stepper reopens on the same step.
 */
package com.android.roam.travelapp.ui.addtrip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.NoNetworkActivity;
import com.android.roam.travelapp.ui.addtrip.steps.adapter.IStepperData;
import com.android.roam.travelapp.ui.addtrip.steps.adapter.MyStepperAdapter;
import com.android.roam.travelapp.ui.addtrip.steps.adapter.TripDetails;
import com.android.roam.travelapp.ui.base.BaseActivity;
import com.android.roam.travelapp.utils.CommonUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddTripActivity extends BaseActivity implements AddTripMvpView,
        StepperLayout.StepperListener, IStepperData, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "Addtripactivity";

    @BindView(R.id.stepperLayout) StepperLayout mStepperLayout;

    private static final String CURRENT_STEP = "currentStepPosition";

    private TripDetails tripDetails;
    private TripData tripData;
    private Map<String,String> lisOfDestinations;
    private List<String> listOfDates;
    private RetainTripConfigurableData retainTripConfigurableData;
    private double longitude;
    private double latitude;

    /**
     * Step the stepper opens at: 0 on a fresh start, or the retained position after a
     * configuration change.
     */
    private int currentStepPosition = 0;
    private static final int MY_LOCATION_PERMISSOIN_REQUEST = 1005;

    private boolean isLocationEnabled = false;

    private LocationRequest mLocationRequest;
    private static final int REQUEST_LOCATION = 1006;

    private boolean userCancelledLocationRequest = false;

    //last known lat,lang timings.
    private static int UPDATE_INTERVAL = 10000; // 10 sec
    private static int FASTEST_INTERVAL = 5000; // 5 sec
    private static int DISPLACEMENT = 10; // 10 meters

    @Inject
    AddTripMvpPresenter<AddTripMvpView, AddTripMvpInteractor> mPresenter;

    @Override
    protected void setUp() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lisOfDestinations = new HashMap<>();
        listOfDates = new ArrayList<>();
        setContentView(R.layout.activity_add_trip);
        // Must run before setAdapter below, because it sets both tripData and currentStepPosition.
        retainConfiguration();
        // Injection has to precede onAttach; otherwise mPresenter is still null.
        getmActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        mStepperLayout.setAdapter(new MyStepperAdapter(getSupportFragmentManager(), this),currentStepPosition);
        mStepperLayout.setListener(this);
    }


    /**
     * getLastCustomNonConfigurationInstance returns what onRetainCustomNonConfigurationInstance
     * returned for the previous instance, or null on a first launch. In the null case the trip
     * data starts empty at step 0.
     */
    private void retainConfiguration() {
        retainTripConfigurableData = (RetainTripConfigurableData) getLastCustomNonConfigurationInstance();

        if (retainTripConfigurableData == null) {
            retainTripConfigurableData = new RetainTripConfigurableData();
            tripData = new TripData();
        } else {
            tripData = retainTripConfigurableData.getTripData();
            currentStepPosition = retainTripConfigurableData.getmCurrentStepPosition();
        }
    }

    public static Intent getStartIntent(Context askingActivity) {
        return new Intent(askingActivity, AddTripActivity.class);
    }

    @Override
    public void onCompleted(View completeButton) {
        Log.v(TAG, "Adding trip finished");
        //last step has completed, save the collected trip data.
        tripData.setCreatedAt(CommonUtils.getCurrentDateTime());
        mPresenter.saveTripData(tripData);
        // The activity closes without waiting for the save; the presenter's callbacks report
        // success or failure on the view it captured.
        finish();
    }

    @Override
    public void onError(VerificationError verificationError) {

    }

    @Override
    public void onStepSelected(int newStepPosition) {

    }

    @Override
    public void onReturn() {

    }

    @Override
    public void getTripDetails(TripDetails tripDetails) {
        this.tripDetails = tripDetails;
        // Only the name and type are copied into tripData; the full TripDetails is also kept in
        // the tripDetails field.
        tripData.setTripName(tripDetails.getmTripName());
        tripData.setTripType(tripDetails.getTripType());
    }

    @Override
    public void getAboutTrip(String aboutTrip) {
        tripData.setmAboutTrip(aboutTrip);
    }

    @Override
    public void getListOfDates(List<String> listOfDates) {
        // Replaces the empty list created in onCreate with the list the step supplied.
        this.listOfDates = listOfDates;
        tripData.setListOfDates(listOfDates);
    }

    @Override
    public void getListOfDestinations(Map<String,String> listOfDestinations) {
        this.lisOfDestinations = listOfDestinations;
        tripData.setListOfDestinations(listOfDestinations);
    }

    @Override
    public void getListOfFriends(String listOfFriendsIds, BlockingStep caller) {

    }

    @Override
    public void onBackPressed() {
        // Back moves one step back inside the stepper, for example from step 2 to step 1. Only on
        // the first step, position 0, does it close the activity.
        currentStepPosition = mStepperLayout.getCurrentStepPosition();
        if (currentStepPosition > 0) {
            mStepperLayout.onBackClicked();
        } else {
            finish();
        }
    }


    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Stores the latest tripData and the stepper's live position so the next instance resumes
        // there. After onCreate this object is always non-null, because retainConfiguration sets
        // it in both branches.
        if (retainTripConfigurableData != null) {
            retainTripConfigurableData.setTripData(tripData);
            retainTripConfigurableData.setmCurrentStepPosition(mStepperLayout.getCurrentStepPosition());
        }
        return retainTripConfigurableData;
    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e(TAG, "Error in connecting to google location services" + connectionResult.getErrorMessage());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This check runs on every resume, so coming back to this activity while still offline
        // opens NoNetworkActivity again, with this activity kept underneath it.
        if (!isNetworkConnected()) {
            hideLoading();
            showMessage(R.string.connect_to_internet);
            startActivity(new Intent(this,NoNetworkActivity.class));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the onAttach call in onCreate.
        mPresenter.onDetach();
    }

}
