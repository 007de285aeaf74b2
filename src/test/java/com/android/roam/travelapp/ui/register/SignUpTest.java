/*
 * Drives RegisterActivity's three-step stepper, reached from LoginActivity's register button, and
 * checks what it stores. Step 0 creates the Firebase account, and step 1 writes the users/{uid}
 * node with name, about text and device token. Step 2 can copy a picked picture to a file whose
 * URI lands in mProfilePicPath before MainActivity opens. Other tests check that invalid input
 * keeps the stepper on its step, and that the details step still completes after the activity is
 * rebuilt from saved state alone. All step input goes through the fragments tagged stepper_step_N
 * and the view tagged stepper_next.
 */
package com.android.roam.travelapp.ui.register;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.android.roam.travelapp.AppTestSupport;
import com.android.roam.travelapp.R;
import com.android.roam.travelapp.service.MyFirebaseInstanceIdService;
import com.android.roam.travelapp.ui.login.LoginActivity;
import com.android.roam.travelapp.ui.main.MainActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.stepstone.stepper.StepperLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SignUpTest extends AppTestSupport {

    @Test
    public void signUpSavesUserAndPictureThenOpensMain() throws Exception {
        // The device's push host hands the app its token.
        Robolectric.buildService(MyFirebaseInstanceIdService.class).create().startCommand(0, 0);
        // Two sign-ups run back to back in one test, each from a fresh login screen; only ann
        // picks a picture.
        for (final String name : new String[]{"ann", "bob"}) {
            RegisterActivity register = openRegister();
            stepText(register, 0, R.id.et_email, name + "@mail.com");
            stepText(register, 0, R.id.et_password, "secret1");
            next(register);
            // Matching the email, not just checking for a non-null user, keeps bob's pass from
            // ending early on ann's still-signed-in account.
            waitUntil(() -> FirebaseAuth.getInstance().getCurrentUser() != null
                    && FirebaseAuth.getInstance().getCurrentUser().getEmail().equals(name + "@mail.com"));
            String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
            stepText(register, 1, R.id.et_name, name);
            stepText(register, 1, R.id.et_aboutyou, "likes hills");
            next(register);
            // The user node appears only after step 1's next, so the test waits for it before
            // reading fields.
            waitUntil(() -> read("users/" + uid) != null);
            Map<?, ?> saved = (Map<?, ?>) read("users/" + uid);
            assertEquals(name, saved.get("mUsername"));
            assertEquals("likes hills", saved.get("mAboutUser"));
            // The stored token must equal the one handed over by the instance-id service run at
            // the start.
            assertEquals(FirebaseInstanceId.getInstance().getToken(), saved.get("deviceToken"));
            byte[] picture = ("picture of " + name).getBytes();
            if (name.equals("ann")) {
                // Tapping the upload area starts a pick intent. The test then registers bytes for
                // a content URI and returns that URI as an OK result, as a gallery pick would.
                register.getSupportFragmentManager().findFragmentByTag("stepper_step_2").getView()
                        .findViewById(R.id.profile_upload_layout).performClick();
                Intent pick = nextStarted(register);
                Uri image = Uri.parse("content://media/external/images/" + name);
                shadowOf(register.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(picture));
                shadowOf(register).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
            }
            next(register);
            assertStarted(MainActivity.class, nextStarted(register));
            // For ann the value is a URI string whose path names a file holding exactly the picked
            // bytes. Bob skipped the picture, so nothing is stored for him.
            Object picturePath = read("users/" + uid + "/mProfilePicPath");
            if (name.equals("ann")) {
                assertArrayEquals(picture, Files.readAllBytes(new File(Uri.parse((String) picturePath).getPath()).toPath()));
            } else {
                assertNull(picturePath);
            }
        }
    }

    @Test
    public void signUpErrorsKeepOrReturnToTheirStep() throws Exception {
        // An existing account with ann's address, used for the collision case further down.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@mail.com", "secret1");
        RegisterActivity register = openRegister();
        StepperLayout stepper = register.findViewById(R.id.signup_stepperLayout);
        String email = register.getString(R.string.empty_email);
        // Each row is email, password and the expected toast text, and every row must leave the
        // stepper on step 0.
        String[][] invalid = {{"", "secret1", email}, {"cid@mail", "secret1", email},
                {"cid@mail.com", "", register.getString(R.string.empty_password)}, {"cid@mail.com", "abc12", email}};
        for (String[] input : invalid) {
            // Clears the recorded toasts, so one left from the previous round cannot satisfy this
            // round's wait.
            ShadowToast.reset();
            stepText(register, 0, R.id.et_email, input[0]);
            stepText(register, 0, R.id.et_password, input[1]);
            next(register);
            waitForToast(input[2]);
            assertEquals(0, stepper.getCurrentStepPosition());
        }
        stepText(register, 0, R.id.et_email, "ann@mail.com");
        stepText(register, 0, R.id.et_password, "secret1");
        next(register);
        waitForToast(register.getString(R.string.user_collision));
        assertEquals(0, stepper.getCurrentStepPosition());

        // Only the email changes; the password field still holds secret1, so step 0 passes and the
        // stepper moves to step 1.
        stepText(register, 0, R.id.et_email, "cid@mail.com");
        next(register);
        assertEquals(1, stepper.getCurrentStepPosition());
        // The name field is empty, so step 1 refuses with name_error and stays put.
        next(register);
        waitForToast(register.getString(R.string.name_error));
        assertEquals(1, stepper.getCurrentStepPosition());
    }

    @Test
    public void signUpGoesOnAfterTheProcessIsRecreatedOnTheDetailsStep() throws Exception {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class,
                RegisterActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup();
        stepText(controller.get(), 0, R.id.et_email, "dan@mail.com");
        stepText(controller.get(), 0, R.id.et_password, "secret1");
        next(controller.get());
        waitUntil(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The app shows a toast carrying the new uid. Waiting for it makes sure the account step
        // has run before state is saved.
        waitForToast(uid);
        // The process dies on the details step; the activity comes back from its saved state alone.
        Bundle saved = new Bundle();
        // The first activity is paused, stopped and saved into a bundle. A second instance is then
        // built from the same intent and that bundle, with no other state carried across.
        controller.pause().stop().saveInstanceState(saved);
        RegisterActivity restored = Robolectric.buildActivity(RegisterActivity.class, controller.getIntent()).setup(saved).get();
        settle();
        // Input goes to step 1 of the restored activity, which must have come back on the details
        // step with the uid still usable for the write.
        stepText(restored, 1, R.id.et_name, "dan");
        next(restored);
        waitUntil(() -> read("users/" + uid) != null);
        assertEquals("dan", read("users/" + uid + "/mUsername"));
    }

    /**
     * Grants both storage permissions up front, so picking a picture is not stopped by a
     * permission request. It then follows the real route: LoginActivity's register button and the
     * intent it starts.
     */
    private static RegisterActivity openRegister() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.btn_register);
        return start(RegisterActivity.class, nextStarted(login));
    }

    /**
     * Step fragments are tagged stepper_step_ plus their index. The fragment must be attached, or
     * this lookup throws.
     */
    private static void stepText(RegisterActivity register, int step, int id, String text) {
        ((TextView) register.getSupportFragmentManager().findFragmentByTag("stepper_step_" + step).getView()
                .findViewById(id)).setText(text);
    }

    /**
     * Settling after the click lets work queued by the step run before the caller checks results.
     */
    private static void next(RegisterActivity register) throws Exception {
        tagged(register, "stepper_next").performClick();
        settle();
    }
}
