/*
 * Collects the first step of adding a trip: a trip name typed into a text field and a set of
 * trip-type labels toggled by checkboxes. On attach, the host context is cast to IStepperData.
 * When Next is pressed, prepareData wraps the current name and the live type list in a TripDetails
 * and passes it to that host before the stepper advances. verifyStep rejects an empty name or an
 * empty type list, and onError shows the resulting text. The selected types are written to the
 * saved-state bundle and read back in onActivityCreated, so they survive recreation of the
 * fragment.
 */
package com.android.roam.travelapp.ui.addtrip.steps;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.addtrip.steps.adapter.IStepperData;
import com.android.roam.travelapp.ui.addtrip.steps.adapter.TripDetails;
import com.android.roam.travelapp.ui.base.BaseFragment;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

public class AddTripDetailsStep extends BaseFragment implements BlockingStep {

    private static final String TAG = "AddTripDetailsStep";

    @BindView(R.id.trip_name_edit_text_view)
    EditText tripNameEditText;

    /**
     * Holds the labels of the checked boxes in the order they were checked. This same list object
     * is what TripDetails receives and what gets saved in the bundle.
     */
    private List<String> listOfTripTypes = new ArrayList<>();

    private static final String TRIP_TYPE = "TripType";
    private static final String TRIP_NAME = "TripName";
    private static final String TRIP_ABOUT = "TripAbout";

    private IStepperData iStepperData;
    private String tripName;

    private String aboutTrip;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement IStepperData is only logged here and leaves
            // iStepperData null, while prepareData calls through this field when Next is pressed.
            iStepperData = (IStepperData) context;
        } catch (ClassCastException c) {
            Log.d(TAG, "Activity has not implemented I stepperdata");

        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_trip_details_layout, container, false);
        // Binds tripNameEditText and the @OnClick checkbox handler to this inflated view, so
        // neither works before this call.
        setUnBinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // Delivering the data first means the host already holds this step's TripDetails when the
        // next step is shown.
        prepareData();
        callback.goToNextStep();
    }

    private void prepareData() {
        String tripName = tripNameEditText.getText().toString();
        // The list is passed by reference, so boxes toggled after Next still change the
        // TripDetails the host received.
        TripDetails tripDetails = new TripDetails(tripName, listOfTripTypes);
        iStepperData.getTripDetails(tripDetails);
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        callback.complete();

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        // isEmpty is true only for null or zero length, so a name made of spaces passes.
        if (TextUtils.isEmpty(tripNameEditText.getText())) {
            return new VerificationError("Please enter trip name");
        }
        // A null list, which can happen after restoring a bundle without this key, skips this
        // check. Only a non-null empty list is rejected.
        if (listOfTripTypes != null && listOfTripTypes.size() <= 0) {
            return new VerificationError("Please select trip type");
        }
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {
        showMessage(error.getErrorMessage());
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast holds because the field starts as an ArrayList and is replaced only by the
        // result of getStringArrayList.
        outState.putStringArrayList(TRIP_TYPE, (ArrayList<String>) listOfTripTypes);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            listOfTripTypes = savedInstanceState.getStringArrayList(TRIP_TYPE);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.checkbox_camping, R.id.checkbox_foodie_trip, R.id.checkbox_hiking,
    R.id.checkbox_road_trip, R.id.checkbox_solo_trip})
    public void onCheckboxClicked(View view) {
        // A click listener on a CheckBox runs after the box has toggled, so this reads the new
        // state.
        boolean checked = ((CheckBox) view).isChecked();

        // Each case adds or removes one fixed label, and remove deletes the first equal entry or
        // does nothing if the label is absent. For example, checking Hiking and then Camping gives
        // [Hiking, Camping], and unchecking Hiking then leaves [Camping].
        switch(view.getId()) {
            case R.id.checkbox_road_trip:
                if (checked) {
                    listOfTripTypes.add("Road Trip");
                } else {
                    listOfTripTypes.remove("Road Trip");
                }
                break;
            case R.id.checkbox_camping:
                if (checked) {
                    listOfTripTypes.add("Camping");
                } else {
                    listOfTripTypes.remove("Camping");
                }
                break;
            case R.id.checkbox_hiking:
                if (checked) {
                    listOfTripTypes.add("Hiking");
                } else {
                    listOfTripTypes.remove("Hiking");
                }
                break;
            case R.id.checkbox_solo_trip:
                if (checked) {
                    listOfTripTypes.add("Solo Trip");
                } else {
                    listOfTripTypes.remove("Solo Trip");
                }
                break;
            case R.id.checkbox_foodie_trip:
                if (checked) {
                    listOfTripTypes.add("Foodie Trip");
                } else {
                    listOfTripTypes.remove("Foodie Trip");
                }
                break;
            default:
                break;
        }
    }
}
