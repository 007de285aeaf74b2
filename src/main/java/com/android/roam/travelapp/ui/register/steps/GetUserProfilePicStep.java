/*
 * Stepper step that lets the user choose a profile picture. A tap on the upload area starts a
 * system image chooser, and onActivityResult stores the picked Uri as a string and shows it
 * circle-cropped. The host, captured as IRegisterStepperData in onAttach, receives that string
 * when Complete is pressed. Verification never fails, so the picture is optional.
 */
package com.android.roam.travelapp.ui.register.steps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.base.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

/**
 * Last registration step. Tapping the picture area picks an image; Complete hands its Uri string
 * (empty when none was picked) to the host, which uploads it and finishes sign-up.
 */
public class GetUserProfilePicStep extends BaseFragment implements BlockingStep {

    private static final String TAG = "GetUserProfilePicStep";
    /**
     * Request code that onActivityResult matches to recognise this step's chooser result.
     */
    private static final int PICK_IMAGE = 1005;

    @BindView(R.id.iv_profile_upload)
    AppCompatImageView profileImageView;

    private IRegisterStepperData registerActivity;
    /**
     * Each later successful pick overwrites it, so only the latest Uri string is sent.
     */
    private String selectedImagePath = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.get_user_profile_pic_layout, container, false);
        // Binds profileImageView and the click handler, and hands the unbinder to the base class.
        setUnBinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement IRegisterStepperData; if it does not, the failure is only logged
        // and registerActivity stays null.
        try {
            registerActivity = (IRegisterStepperData) context;
        } catch (ClassCastException cce) {
            Log.d(TAG, "Activity has not implemented I Register Data");
        }
    }

    @Override
    protected void setUp(View view) {

    }

    @OnClick(R.id.profile_upload_layout)
    public void getProfileImagePath() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The result arrives in onActivityResult tagged with PICK_IMAGE; the title is shown above
        // the list of apps.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick keeps the previous selection.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            selectedImagePath = data.getData().toString();
            // Glide loads the same Uri string that will be passed to the host, so the preview
            // matches what is uploaded.
            Glide.with(this)
                    .load(selectedImagePath)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileImageView);
        }
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        // The host finishes sign-up once the upload ends, or at once when no picture was picked.
        registerActivity.getUserProfilePic(selectedImagePath);
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Going back needs no checks, so it moves to the previous step directly.
        callback.goToPrevStep();
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        // Null means the step is always valid, which lets Complete through without a picture.
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(@NonNull VerificationError error) {
        // Forwards only the message text to the String overload inherited from the base class.
        onError(error.getErrorMessage());
    }
}
