package com.android.roam.travelapp.ui.login;

import android.content.Intent;

import com.android.roam.travelapp.AppTestSupport;
import com.android.roam.travelapp.ui.splash.SplashActivity;

import org.junit.Test;

public class StartAndSignInTest extends AppTestSupport {

    @Test
    public void startWithNobodySignedInOpensLogin() throws Exception {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        assertStarted(LoginActivity.class, nextStarted(splash));
    }
}
