/*
 * First registration step: a fragment that collects email and password, checks them in verifyStep,
 * and on Next hands them to the host activity's registerUser before advancing. The checks run in a
 * fixed order: empty email, email format via CommonUtils, empty password, then length. The first
 * failure becomes the VerificationError shown by onError. The host is taken from the attaching
 * context, and the two fields are bound by ButterKnife.
 */
package com.android.roam.travelapp.ui.register.steps;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.base.BaseFragment;
import com.android.roam.travelapp.utils.CommonUtils;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

public class GetUserEmailAddressStep extends BaseFragment implements BlockingStep {

    private static final String TAG = "GetUserEmailAddressStep";

    /**
     * Passwords shorter than six characters fail verifyStep.
     */
    private static final int MIN_PASSWORD_CHARACTERS = 6;

    @BindView(R.id.et_email)
    AppCompatEditText mEmailEditText;

    @BindView(R.id.et_password)
    AppCompatEditText mPasswordEditText;

    private IRegisterStepperData registerActivity;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.get_user_email_pass_layout, container, false);
        setUnBinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement IRegisterStepperData only causes a log entry, leaving
            // registerActivity null.
            registerActivity = (IRegisterStepperData) context;
        } catch (ClassCastException cce) {
            Log.d(TAG, "Activity has not implemented I stepperdata");
        }

    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // Registration is started here and the stepper advances at once, without waiting for the
        // account to be created.
        registerActivity.registerUser(mEmailEditText.getText().toString(), mPasswordEditText.getText().toString());
        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        String email = mEmailEditText.getText().toString();
        String password = mPasswordEditText.getText().toString();
        // Emptiness is tested before format, so a blank field never reaches isEmailValid; an
        // accepted address with password "12345" fails only the length check, since 5 < 6.
        if (email == null || email.isEmpty()) {
            Log.e(TAG, "Invalid email address");
            return new VerificationError(getString(R.string.empty_email));
        } else if (!CommonUtils.isEmailValid(email)) {
            Log.e(TAG, "Invalid email address");
            return new VerificationError(getString(R.string.empty_email));
        } else if (password == null || password.isEmpty()) {
            Log.e(TAG, "Invalid password");
            return new VerificationError(getString(R.string.empty_password));
        } else if (password.length() < MIN_PASSWORD_CHARACTERS) {
            Log.e(TAG, "Invalid password");
            return new VerificationError(getString(R.string.empty_email));
        } else {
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
