/*
 * Shows the login screen and hands each user action to an injected presenter, which calls back
 * through openMainActivity once a login succeeds. Email and password taps go straight to the
 * presenter. The Google button opens the Google sign-in screen, whose result returns in
 * onActivityResult, where the account id and ID token are passed on to the presenter. The Google
 * API client is built in onCreate after injection and follows this activity's lifecycle. The
 * presenter is attached in onCreate and detached in onDestroy, and every resume checks the network
 * first.
 */
package com.android.roam.travelapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.NoNetworkActivity;
import com.android.roam.travelapp.ui.base.BaseActivity;
import com.android.roam.travelapp.ui.main.MainActivity;
import com.android.roam.travelapp.ui.register.RegisterActivity;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginMvpView,GoogleApiClient.OnConnectionFailedListener {

    @Inject
    LoginMvpPresenter<LoginMvpView, LoginMvpInteractor> mPresenter;

    @Inject
    GoogleApiClient.Builder mGoogleSignInApiClientBuilder;

    @BindView(R.id.et_email)
    EditText mEmailEditText;

    @BindView(R.id.et_password)
    EditText mPasswordEditText;

    /**
     * Links the result in onActivityResult to the intent that doGoogleLogin launches; any value
     * works as long as both places use this constant.
     */
    private static final int RC_SIGN_IN = 1000;
    private static final String TAG = "LoginActivity";

    private GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_login);
        setUnBinder(ButterKnife.bind(this));
        // Injection must run after ButterKnife binding and before the builder and presenter fields
        // are read below, since both are null until this call.
        getmActivityComponent().inject(this);

        // enableAutoManage with this activity ties the client's connect and disconnect to the
        // activity lifecycle and sends connection failures to onConnectionFailed.
        mGoogleApiClient = mGoogleSignInApiClientBuilder.enableAutoManage(this,this)
                .build();
        // Clearing the default account makes Google sign-in ask for an account again instead of
        // silently reusing the last one.
        if(mGoogleApiClient.isConnected()) {
            mGoogleApiClient.clearDefaultAccountAndReconnect();
        }

        mPresenter.onAttach(this);

    }

    @Override
    protected void setUp() {

    }

    @Override
    public void openMainActivity() {
        Intent intent = MainActivity.getStartIntent(this);
        startActivity(intent);
        // Finishing removes login from the back stack, so pressing Back on the main screen does
        // not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with onAttach in onCreate, so the presenter stops holding this activity once it is
        // destroyed.
        mPresenter.onDetach();
        mGoogleApiClient.disconnect();
    }

    @OnClick(R.id.btn_login)
    public void doServerLogin() {
        // Raw field text is passed on unchecked; the presenter rejects empty or malformed values.
        mPresenter.onServerLoginClick(mEmailEditText.getText().toString()
                ,mPasswordEditText.getText().toString());
    }

    @OnClick(R.id.ic_google_login)
    public void doGoogleLogin() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @OnClick(R.id.btn_register)
    public void goToRegisterActivity() {
        Intent registerIntent = RegisterActivity.getStartIntent(this);
        startActivity(registerIntent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When offline, any spinner is hidden and NoNetworkActivity opens on top without finishing
        // this screen, so returning here runs this check again.
        if(!isNetworkConnected()) {
            hideLoading();
            showMessage(R.string.connect_to_internet);
            startActivity(new Intent(this, NoNetworkActivity.class));
        } else {
            if(mGoogleApiClient.isConnected()) {
                mGoogleApiClient.clearDefaultAccountAndReconnect();
            }
        }

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e(TAG, "Error in connecting to google" + connectionResult.getErrorMessage());
        showMessage(getString(R.string.google_error));
    }

    /**
     * Other screens start login through this intent instead of naming the class themselves.
     */
    public static Intent getStartIntent(Context activity) {
        return new Intent(activity,LoginActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if(result.isSuccess()) {
                Log.i(TAG, "Login success with google plus");
                GoogleSignInAccount account = result.getSignInAccount();
                if(account != null) {
                    mPresenter.onGoogleLoginClick(account.getId(), account.getIdToken());
                } else {
                    Log.i(TAG, "Cannot retrieve google accnt");
                }

            } else {
                Log.e(TAG, "Log in failed with google plus" + result.getStatus().getStatusMessage());
                showMessage(R.string.login_failed);
            }
        }

    }
}
