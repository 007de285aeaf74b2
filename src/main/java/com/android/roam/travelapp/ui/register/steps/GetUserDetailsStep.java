/*
 * Second registration step: a fragment that collects a display name and an about-you text and,
 * when the stepper's Next is pressed, passes both to the host activity through
 * IRegisterStepperData. verifyStep decides whether the step may advance: a null result lets
 * onNextClicked proceed, and an error is shown through onError. The host is captured in onAttach,
 * and the two fields are bound with ButterKnife in onCreateView.
 */
package com.android.roam.travelapp.ui.register.steps;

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

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.base.BaseFragment;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

public class GetUserDetailsStep extends BaseFragment implements BlockingStep {

    public static final String TAG = "GetUserDetailsStep";

    @BindView(R.id.et_name)
    AppCompatEditText nameEditText;

    @BindView(R.id.et_aboutyou)
    AppCompatEditText aboutYouEditText;

    private IRegisterStepperData registerActivity;
    private String mAboutUser, mUsername;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.get_user_details_layout, container, false);
        setUnBinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the interface, the cast failure is only logged and
            // registerActivity stays null.
            registerActivity = (IRegisterStepperData) context;
        } catch (ClassCastException cce) {
            Log.d(TAG, "Activity has not implemented I Register Data");
        }

    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // Reads the fields again instead of using mUsername and mAboutUser, so the current raw
        // text is what the host receives.
        registerActivity.getUserDetails(nameEditText.getText().toString(), aboutYouEditText.getText().toString());
        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        mUsername = nameEditText.getText().toString();
        mAboutUser = aboutYouEditText.getText().toString();
        // Only the name is required: a blank name returns name_error whatever the about text,
        // while a name with an empty about text passes.
        if (TextUtils.isEmpty(mUsername)) {
            return new VerificationError(getString(R.string.name_error));
        } else {
            if (TextUtils.isEmpty(mAboutUser)) {
                mAboutUser = "";
            }
            return null;
        }
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(@NonNull VerificationError error) {
        // Forwards the verification message to the base fragment's String onError overload.
        onError(error.getErrorMessage());
    }
}
