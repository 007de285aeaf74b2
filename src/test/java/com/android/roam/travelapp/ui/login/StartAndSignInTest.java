package com.android.roam.travelapp.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.android.roam.travelapp.AppTestSupport;
import com.android.roam.travelapp.R;
import com.android.roam.travelapp.TravellApplication;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.ui.NoNetworkActivity;
import com.android.roam.travelapp.ui.main.MainActivity;
import com.android.roam.travelapp.ui.register.RegisterActivity;
import com.android.roam.travelapp.ui.splash.SplashActivity;
import com.google.android.gms.auth.api.signin.SignInStandInActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartAndSignInTest extends AppTestSupport {

    @Test
    public void startWithNobodySignedInOpensLogin() throws Exception {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        // With no user signed in, the splash screen opens login.
        assertStarted(LoginActivity.class, nextStarted(splash));
    }

    @Test
    public void startWithSignedInUserOpensMainAndCachesThem() throws Exception {
        PreferenceHelper preferences = ((TravellApplication) RuntimeEnvironment.getApplication()).getComponent()
                .getPreferenceHelper();
        // Two users in turn show that the cache takes the user who is currently signed in, not the
        // first one cached.
        for (String name : new String[]{"ann", "bob"}) {
            FirebaseAuth.getInstance().createUserWithEmailAndPassword(name + "@mail.com", "secret1");
            String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
            node("users/" + uid).setValue(new User(name, uid, "about " + name, "token"));
            SplashActivity splash = start(SplashActivity.class, new Intent());
            assertStarted(MainActivity.class, nextStarted(splash));
            assertEquals(uid, preferences.getUserFromCache().getmUserId());
            assertEquals(name, preferences.getUserFromCache().getmUsername());
            // What logging out from the main screen does.
            FirebaseAuth.getInstance().signOut();
            // Signing out and clearing the cache together leave the next pass with no user at all.
            preferences.clearUserCache();
        }
    }

    @Test
    public void signInWithEmailErrorsShowTheirMessages() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@mail.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = start(LoginActivity.class, new Intent());
        // Each case is email, password and expected message: a blank email and "ann@mail" (no
        // top-level domain) both give empty_email, an unregistered address gives no_user_error,
        // and a wrong password gives invalid_credentials.
        Object[][] cases = {{"", "secret1", R.string.empty_email}, {"ann@mail", "secret1", R.string.empty_email},
                {"ann@mail.com", "", R.string.empty_password}, {"cid@mail.com", "secret1", R.string.no_user_error},
                {"ann@mail.com", "wrong1", R.string.invalid_credentials}};
        for (Object[] c : cases) {
            // Toasts are reset so the one awaited comes from this attempt.
            ShadowToast.reset();
            type(login, R.id.et_email, (String) c[0]);
            type(login, R.id.et_password, (String) c[1]);
            click(login, R.id.btn_login);
            waitForToast(login.getString((Integer) c[2]));
        }
        // None of the failed attempts opens another screen.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signInWithEmailOpensMain() throws Exception {
        // Two accounts in turn show that the signed-in email follows what was typed.
        for (String email : new String[]{"ann@mail.com", "bob@mail.com"}) {
            FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
            FirebaseAuth.getInstance().signOut();
            LoginActivity login = start(LoginActivity.class, new Intent());
            type(login, R.id.et_email, email);
            type(login, R.id.et_password, "secret1");
            click(login, R.id.btn_login);
            assertStarted(MainActivity.class, nextStarted(login));
            assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        }
    }

    @Test
    public void signInWithGoogleSavesUserAndOpensMain() throws Exception {
        String firstUid = null;
        for (String email : new String[]{"ann@gmail.com", "bob@gmail.com", "ann@gmail.com"}) {
            LoginActivity login = start(LoginActivity.class, new Intent());
            click(login, R.id.ic_google_login);
            Intent pick = nextStarted(login);
            assertStarted(SignInStandInActivity.class, pick);
            SignInStandInActivity standIn = Robolectric.buildActivity(SignInStandInActivity.class, pick).setup().get();
            ((TextView) tagged(standIn, "email")).setText(email);
            tagged(standIn, "sign_in").performClick();
            shadowOf(login).receiveResult(pick, shadowOf(standIn).getResultCode(), shadowOf(standIn).getResultIntent());
            assertStarted(MainActivity.class, nextStarted(login));
            String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
            Map<?, ?> saved = (Map<?, ?>) read("users/" + uid);
            assertEquals(email.split("@")[0], saved.get("mUsername"));
            // The first pass plants hostedTrips/k1, and when the same uid returns the entry must
            // still be there, so a repeat sign-in does not replace the stored record; bob's
            // different uid skips both branches.
            if (firstUid == null) {
                firstUid = uid;
                node("users/" + uid + "/hostedTrips/k1").setValue("trip1");
            } else if (firstUid.equals(uid)) {
                assertEquals("trip1", ((Map<?, ?>) saved.get("hostedTrips")).get("k1"));
            }
        }

        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.ic_google_login);
        // A cancelled result with no data gives the login_failed toast.
        shadowOf(login).receiveResult(nextStarted(login), Activity.RESULT_CANCELED, null);
        waitForToast(login.getString(R.string.login_failed));
    }

    @Test
    public void noNetworkOpensRetryScreenUntilConnected() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be restored later in the test.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each of these screens sends the user to NoNetworkActivity when started offline.
        for (Class<? extends Activity> screen : new Class[]{LoginActivity.class, RegisterActivity.class, MainActivity.class}) {
            assertStarted(NoNetworkActivity.class, nextStarted(start(screen, new Intent())));
        }
        NoNetworkActivity noNetwork = start(NoNetworkActivity.class, new Intent());
        click(noNetwork, R.id.refresh_network_button);
        // A refresh while still offline starts the retry screen again.
        assertStarted(NoNetworkActivity.class, nextStarted(noNetwork));
        noNetwork = start(NoNetworkActivity.class, new Intent());
        shadowOf(cm).setActiveNetworkInfo(network);
        click(noNetwork, R.id.refresh_network_button);
        // Once connected, a refresh finishes the retry screen without starting anything.
        assertTrue(noNetwork.isFinishing());
        assertEquals(null, shadowOf(noNetwork).getNextStartedActivity());
    }
}
