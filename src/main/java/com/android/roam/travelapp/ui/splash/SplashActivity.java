/*
 * onCreate injects the presenter, attaches this view and starts the login check; openLoginActivity
 * and openMainActivity each launch their screen and then finish this one.
 */
package com.android.roam.travelapp.ui.splash;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.android.roam.travelapp.ui.base.BaseActivity;
import com.android.roam.travelapp.ui.login.LoginActivity;
import com.android.roam.travelapp.ui.main.MainActivity;

import javax.inject.Inject;

/**
 * Launcher screen without a layout. It asks the presenter whether a user is signed in and opens
 * the login or the main screen.
 */
public class SplashActivity extends BaseActivity implements SplashMvpView {

    @Inject
    SplashMvpPresenter<SplashMvpView, SplashMvpInteractor> mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because mPresenter stays null until the component fills it.
        getmActivityComponent().inject(this);
        // Attaching before isUserLoggedIn gives the presenter a view to call back.
        mPresenter.onAttach(this);
        mPresenter.isUserLoggedIn();
    }

    @Override
    protected void setUp() {

    }

    @Override
    public void openLoginActivity() {
        startActivity(LoginActivity.getStartIntent(this));
        // Finishing removes the splash screen, so Back from the next screen does not return here.
        finish();
    }

    @Override
    public void openMainActivity() {
        startActivity(MainActivity.getStartIntent(this));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDetach();
    }
}
