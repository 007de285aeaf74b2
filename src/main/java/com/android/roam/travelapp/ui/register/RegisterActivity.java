/*
 * Hosts the sign-up flow as a stepper. Step fragments from RegisterStepperAdapter call
 * registerUser, getUserDetails and getUserProfilePic; each stores the values and hands them to the
 * presenter, whose callbacks move the flow on. The user id returned by account creation is reused
 * by the save and upload steps. Presenter, step position and user id survive configuration changes
 * in a RetainConfiguration object, and the entered fields also go into the saved instance state.
 * Ending the picture step, on success or failure, detaches the presenter and opens the main
 * screen.
 */
package com.android.roam.travelapp.ui.register;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.NoNetworkActivity;
import com.android.roam.travelapp.ui.base.BaseActivity;
import com.android.roam.travelapp.ui.main.MainActivity;
import com.android.roam.travelapp.ui.register.steps.IRegisterStepperData;
import com.android.roam.travelapp.ui.register.steps.RegisterStepperAdapter;
import com.android.roam.travelapp.utils.PermissionUtils;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements
        RegisterMvpView,
        StepperLayout.StepperListener,
        IRegisterStepperData {

    private static final String TAG = "RegsiterActivity";

    @Inject
    RegisterMvpPresenter<RegisterMvpView, RegisterMvpInteractor> mPresenter;
    @BindView(R.id.signup_stepperLayout)
    StepperLayout mStepperLayout;

    /**
     * Fields start as empty strings, which match the fallbacks restoreData uses for missing keys.
     */
    private String mFullName = "";
    private String mAboutUser = "";
    private String mProfilePic = "";
    private int currentStepPosition = 0;
    private String mEmail = "";
    private String mPassword = "";

    /**
     * Request code for the storage permission request, compared in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST = 1008;
    private static final int MY_LOCATION_REQUEST = 1009;

    private static final String FULL_NAME = "fullname";
    private static final String ABOUT_USER = "aboutuser";
    private static final String PROFILE_PIC = "profilepic";
    private static final String EMAIL_ADDRESS = "emailAddress";
    private static final String PASSWORD = "password";
    private static final String CURRENT_STEP_POSITION = "stepposition";
    private static final String CREATED_USER_ID = "createdUserId";
    /**
     * Holds the presenter, step position and created user id across configuration changes. It is
     * set in restorePresenter and refreshed in onRetainCustomNonConfigurationInstance.
     */
    private RetainConfiguration config;
    private String createdUserId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signup);

        checkForPermission();
        // restorePresenter runs before restoreData. When both a retained config and a saved state
        // exist, the saved step replaces the retained one, and so does the saved user id if the
        // bundle holds that key.
        restorePresenter();

        // Binding the views here comes before setAdapter and setListener use mStepperLayout.
        setUnBinder(ButterKnife.bind(this));

        restoreData(savedInstanceState);

        // Starts at the step retained across a configuration change or kept in the saved state,
        // or at step 0 on a first start.
        mStepperLayout.setAdapter(new RegisterStepperAdapter(getSupportFragmentManager(), this), currentStepPosition);
        mStepperLayout.setListener(this);
    }

    private void checkForPermission() {

        boolean shouldRequestStoragePermission=false;

        int permissionCheckedState;

        // A missing read or write storage permission sets the same flag, and one request is then
        // made.
        permissionCheckedState= ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if(permissionCheckedState != PackageManager.PERMISSION_GRANTED){

            shouldRequestStoragePermission=true;

        }

        permissionCheckedState= ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if(permissionCheckedState != PackageManager.PERMISSION_GRANTED){

            shouldRequestStoragePermission=true;

        }

        // Location permission is checked but not requested here
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

        // The result of the request arrives later in onRequestPermissionsResult; onCreate carries
        // on without waiting for it.
        if(shouldRequestStoragePermission){

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only results for the storage request code are checked; results for other request codes
        // fall through.
        if (requestCode == MY_PERMISSIONS_REQUEST
                && PermissionUtils.verifyPermissions(grantResults)) {

        }
    }


    /**
     * Missing keys fall back to empty strings, so the text fields are never null after a restore;
     * a missing created user id keeps the retained one.
     */
    private void restoreData(Bundle savedInstanceState) {

        if (savedInstanceState != null) {

            mEmail = savedInstanceState.getString(EMAIL_ADDRESS, "");
            mPassword = savedInstanceState.getString(PASSWORD, "");
            mFullName = savedInstanceState.getString(FULL_NAME, "");
            mAboutUser = savedInstanceState.getString(ABOUT_USER, "");
            mProfilePic = savedInstanceState.getString(PROFILE_PIC, "");
            currentStepPosition = savedInstanceState.getInt(CURRENT_STEP_POSITION, 0);
            createdUserId = savedInstanceState.getString(CREATED_USER_ID, createdUserId);

        }
    }

    private void restorePresenter() {

        // Returns the object handed over by onRetainCustomNonConfigurationInstance before a
        // configuration change, and null on a fresh start, which is why injection happens only in
        // the null branch.
        config = (RetainConfiguration) getLastCustomNonConfigurationInstance();

        if (config == null) {

            getmActivityComponent().inject(this);
            config = new RetainConfiguration();

        } else {

            // Reusing the retained presenter keeps the same presenter object instead of injecting
            // a new one.
            mPresenter = config.getPresenter();
            currentStepPosition = config.getCurrentStepPosition();
            createdUserId = config.getCurrentUserId();

        }

        // Runs in both branches, so the presenter reports to the current activity instance.
        mPresenter.onAttach(this);
    }

    @Override
    protected void setUp() {

    }

    @Override
    public void openMainActivity() {
        Intent intent = MainActivity.getStartIntent(this);
        startActivity(intent);
        finish();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static Intent getStartIntent(Context activity) {
        return new Intent(activity, RegisterActivity.class);
    }

    @Override
    public void onCompleted(View completeButton) {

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
    protected void onSaveInstanceState(Bundle outState) {

        // The step is read from the stepper rather than currentStepPosition, because the stepper
        // tracks moves the user made after onCreate.
        outState.putInt(CURRENT_STEP_POSITION, mStepperLayout.getCurrentStepPosition());
        outState.putString(EMAIL_ADDRESS, this.mEmail);
        outState.putString(PASSWORD, this.mPassword);
        outState.putString(FULL_NAME, this.mFullName);
        outState.putString(ABOUT_USER, this.mAboutUser);
        outState.putString(PROFILE_PIC, this.mProfilePic);
        outState.putString(CREATED_USER_ID, this.createdUserId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume. With no connection the no-network screen is started on top, and
        // this activity stays in the back stack.
        if (!isNetworkConnected()) {
            hideLoading();
            showMessage(R.string.connect_to_internet);
            startActivity(new Intent(this, NoNetworkActivity.class));
        }
    }

    @Override
    public void registerUser(String email, String password) {

        mEmail = email;
        mPassword = password;
        // Email and password are stored before the call, so a state save or retain during the
        // request keeps them.
        mPresenter.createUser(mEmail, mPassword);

    }

    @Override
    public void getUserDetails(String fullname, String aboutUser) {

        Log.i(TAG, "got user details");
        mFullName = fullname;
        mAboutUser = aboutUser;
        // createdUserId comes from createUserSuccessFull or from a restore, and is null before
        // either has happened.
        mPresenter.saveUser(mFullName, mAboutUser, createdUserId);
    }

    @Override
    public void getUserProfilePic(String profilePic) {

        mProfilePic = profilePic;
        mPresenter.uploadProfilePic(mProfilePic, createdUserId);

    }

    @Override
    public String getCreatedUserId() {
        return createdUserId;
    }

    @Override
    public void createUserSuccessFull(String userId) {

        // Kept for the later save and upload steps, retained across configuration changes and
        // kept in the saved state.
        createdUserId = userId;

        // The new user id itself is shown as the message.
        showMessage(userId);

    }

    @Override
    public void createUserFailure() {

        // The step index is reset to 0 and the stepper moves back one step.
        currentStepPosition = 0;
        mStepperLayout.onBackClicked();

    }

    @Override
    public void saveUserToDatabaseSuccessfull() {

    }


    @Override
    public void saveProfileImageSuccessfull() {
        // Picture upload success and failure both end registration the same way, so a failed
        // upload still leads into the app.
        finishRegister();
    }

    @Override
    public void saveProfileImageFailure() {
        finishRegister();
    }

    private void finishRegister() {

        if (mPresenter != null) {
            // Detaching before leaving means the presenter no longer reports to this activity. The
            // null check covers a presenter that was never set.
            mPresenter.onDetach();
        }
        openMainActivity();
        finish();

    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {

        // Fills the retained object with the current presenter, stepper position and user id just
        // before the configuration change, then returns it for the next instance.
        if (config != null) {

            config.setPresenter(mPresenter);
            config.setCurrentStepPosition(mStepperLayout.getCurrentStepPosition());
            config.setCurrentUserId(createdUserId);
        }

        return config;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Loading is hidden on every pause, so a progress indicator does not stay up while the
        // screen is not in front.
        hideLoading();
    }
}
