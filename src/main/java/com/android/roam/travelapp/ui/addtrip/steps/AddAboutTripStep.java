/*
 * A stepper page that asks for a free-text trip description. verifyStep blocks the page while the
 * text box is empty, and onError shows the message through BaseFragment. onNextClicked reads the
 * text, passes it to the host activity through IStepperData and then advances. The host reference
 * is taken in onAttach, so the activity must implement IStepperData; otherwise only a debug log is
 * written.
 */
package com.android.roam.travelapp.ui.addtrip.steps;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.addtrip.steps.adapter.IStepperData;
import com.android.roam.travelapp.ui.base.BaseFragment;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

public class AddAboutTripStep extends BaseFragment implements BlockingStep{

    @BindView(R.id.about_trip_edit_text)
    public AppCompatEditText aboutTripEditText;

    /**
     * Holds the text read in onNextClicked just long enough to hand it on.
     */
    private String mAboutTrip;

    private Unbinder unbinder;

    private static final String TAG = "AddAboutTripStep";

    private IStepperData iStepperData;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.add_about_trip_step_layout,container,false);

        unbinder=ButterKnife.bind(this,view);

        //Hands the bindings to the base fragment so they get released with it.
        setUnBinder(unbinder);

        return view;
    }


    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A failed cast is caught and logged at debug level, and iStepperData stays null.
        try {
            //The host activity collects the data entered in the steps.
            iStepperData = (IStepperData) context;

        } catch (ClassCastException e) {
            Log.d(TAG,"Activity has not implemented I stepperdata");
        }
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {

            // TextUtils.isEmpty treats both null and zero-length text as empty, but text made only
            // of spaces passes.
            if(TextUtils.isEmpty(aboutTripEditText.getText()))
                return new VerificationError("Please enter trip description");
            else
                return null ;
    }


    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

        mAboutTrip=aboutTripEditText.getText().toString();

        // Only non-empty text is passed up, and the step advances in either case.
        if(!TextUtils.isEmpty(mAboutTrip))
        {
            iStepperData.getAboutTrip(mAboutTrip);
        }

        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {
        showMessage(error.getErrorMessage());
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {

        // Going back skips verification and does not pass the current text up.
        callback.goToPrevStep();
    }
}
