/*
 * Robolectric tests that drive the profile screens from start to finish: newUser seeds a signed-up
 * user with a one-colour PNG picture and a number of hosted trips, and the tests then open screens
 * and poll with waitForText and waitForPicture until the expected values appear. The first test
 * opens the Profile tab of MainActivity, launches EditProfileActivity from its menu, and changes
 * the name, about text, birthday, gender and picture. It then saves and checks both the stored
 * node and the refreshed tab. The second test opens UserProfileActivity for another user and
 * expects follow counts that leave out entries set to false, then starts it with an unknown id and
 * checks that no exception escapes to the main thread. The signed-in user is whoever newUser
 * created last, so the order of newUser calls matters.
 */
package com.android.roam.travelapp.ui.userprofile;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.roam.travelapp.AppTestSupport;
import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.pref.AppPreferenceHelper;
import com.android.roam.travelapp.ui.editprofile.EditProfileActivity;
import com.android.roam.travelapp.ui.main.MainActivity;
import com.android.roam.travelapp.utils.AppConstants;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: my profile, editing it, and a friend's profile (UserProfileActivity). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTestSupport {

    /** Signs up a user (who stays signed in) stored at users/{uid} with a one-colour picture. */
    public static String newUser(String email, String name, int colour, int trips) throws Exception {
        // The FirebaseAuth shown here signs the new account in before its task returns, so
        // getCurrentUser() on the next line already gives it. The task's outcome is not checked,
        // so each email must be well formed and not yet used, or the stub fails the task, leaves
        // the previous user signed in and this method returns that user's uid. The password has
        // the six characters the stub requires.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        User user = new User(name, uid, "About " + name, "token-" + uid);
        // Each user's picture goes to its own {uid}.png in the app's files directory, and the
        // first test rebuilds this same path to check that the picture path changed.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), uid + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png(colour));
        }
        user.setmProfilePicPath(Uri.fromFile(file).toString());
        HashMap<String, String> hosted = new HashMap<>();
        // One entry per hosted trip, keyed k0, k1 and so on: trips = 3 gives three entries, which
        // the profile shows as the count "3".
        for (int i = 0; i < trips; i++) {
            hosted.put("k" + i, "trip" + i);
        }
        user.setHostedTrips(hosted);
        node("users/" + uid).setValue(user);
        settle();
        return uid;
    }

    /** Caches the signed-in user as sign-in does. */
    public static void cache(String uid, String name) {
        new AppPreferenceHelper(RuntimeEnvironment.getApplication()).saveUserToCache("", uid,
                AppConstants.LoggedInMode.LOGGED_IN_MODE_SERVER, name, "", null);
    }

    static byte[] png(int colour) {
        // Every pixel has the same colour, so any scaling the image loader applies keeps the
        // centre pixel that waitForPicture reads.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so the decoded pixels equal the colour
        // exactly, which the == check in waitForPicture needs.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Waits (letting animations and Glide run) until the image view shows a picture of that colour. */
    public static void waitForPicture(final ImageView view, final int colour) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll advances the main looper clock by 100 ms and runs what became due, so
                // posted image-loading and animation work moves on between checks.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Drawable drawable = view.getDrawable();
                // Anything but a BitmapDrawable, such as no image yet or another kind of drawable,
                // counts as not ready and the wait goes on.
                if (!(drawable instanceof BitmapDrawable)) return false;
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == colour;
            }
        });
    }

    /**
     * Polls the same way as waitForPicture, but compares the view's whole text with text exactly.
     */
    public static void waitForText(final TextView view, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return text.equals(view.getText().toString());
            }
        });
    }

    @Test
    public void myProfileShowsTheUserAndEditingItStoresAndShowsTheNewValues() throws Exception {
        // Olga is created first and Mira last, so Mira is the signed-in user whose profile the tab
        // shows.
        newUser("other@x.org", "Olga", Color.GREEN, 1);
        final String uid = newUser("me@x.org", "Mira", Color.BLUE, 3);
        // setup() takes MainActivity through create, start and resume and makes it visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        settle();
        click(main, R.id.layProfile);

        waitForText((TextView) main.findViewById(R.id.user_profile_name), "Mira");
        assertEquals("About Mira", ((TextView) main.findViewById(R.id.user_about_text_view)).getText().toString());
        // "3" is the size of Mira's hostedTrips map from newUser.
        waitForText((TextView) main.findViewById(R.id.user_number_of_trips), "3");
        waitForPicture((ImageView) main.findViewById(R.id.ivUserProfilePhoto), Color.BLUE);

        // The Profile tab's menu item opens the editor filled with the user.
        Toolbar mainBar = main.findViewById(R.id.main_toolbar);
        // performIdentifierAction returns true only when the menu item was handled.
        assertTrue(mainBar.getMenu().performIdentifierAction(R.id.edit_profile_menu, 0));
        Intent editIntent = nextStarted(main);
        assertStarted(EditProfileActivity.class, editIntent);
        // MainActivity is paused and stopped, as it would be while the editor covers it; the
        // matching restart and resume come after the save.
        controller.pause().stop();
        EditProfileActivity edit = start(EditProfileActivity.class, editIntent);
        assertEquals("Mira", ((TextView) edit.findViewById(R.id.name_edit_text)).getText().toString());
        assertEquals("About Mira", ((TextView) edit.findViewById(R.id.about_edit_text)).getText().toString());

        type(edit, R.id.name_edit_text, "Mira Nova");
        type(edit, R.id.about_edit_text, "Walks a lot");
        click(edit, R.id.birthday_layout);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so (1990, 4, 9) is 9 May 1990, shown below in
        // day-month-year form as "09-05-1990".
        picker.updateDate(1990, 4, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("09-05-1990", ((TextView) edit.findViewById(R.id.birth_day_text_view)).getText().toString());
        click(edit, R.id.female_radio_button);

        click(edit, R.id.edit_profile_button);
        // The edit-picture click started an activity for a result; its intent is kept here so the
        // answer can be delivered back against it.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        final Uri picked = Uri.parse("content://media/external/images/media/7");
        final byte[] red = png(Color.RED);
        // The supplier builds a fresh stream on each call, so the picked image can be opened more
        // than once.
        shadowOf(edit.getContentResolver()).registerInputStreamSupplier(picked, new Supplier<InputStream>() {
            @Override
            public InputStream get() {
                return new ByteArrayInputStream(red);
            }
        });
        // Delivers RESULT_OK with the content URI as data, as a gallery pick would.
        shadowOf(edit).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        Toolbar editBar = edit.findViewById(R.id.edit_profile_toolbar);
        assertTrue(editBar.getMenu().performIdentifierAction(R.id.save_profile_menu, 0));
        final EditProfileActivity editing = edit;
        // The test goes on only once the editor has finished itself after the save menu item.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return editing.isFinishing();
            }
        });
        settle();

        Map<?, ?> stored = (Map<?, ?>) read("users/" + uid);
        assertEquals("Mira Nova", stored.get("mUsername"));
        assertEquals("Walks a lot", stored.get("mAboutUser"));
        assertEquals("09-05-1990", stored.get("birthDate"));
        // The female choice is stored as 1; reading it through Number lets the check hold whether
        // the store gives an Integer or a Long.
        assertEquals(1L, ((Number) stored.get("gender")).longValue());
        String newPic = (String) stored.get("mProfilePicPath");
        // The stored picture path must no longer be the file URI of the {uid}.png that newUser
        // wrote.
        assertNotEquals(Uri.fromFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), uid + ".png")).toString(), newPic);

        // Back on the Profile tab, the new values show, picture included.
        controller.restart().resume();
        settle();
        waitForText((TextView) main.findViewById(R.id.user_profile_name), "Mira Nova");
        assertEquals("Walks a lot", ((TextView) main.findViewById(R.id.user_about_text_view)).getText().toString());
        // Red rather than blue shows that the newly picked picture replaced the original one.
        waitForPicture((ImageView) main.findViewById(R.id.ivUserProfilePhoto), Color.RED);
    }

    @Test
    public void friendsProfileShowsNamePictureAndFollowCounts() throws Exception {
        String friend = newUser("friend@x.org", "Fritz", Color.GREEN, 2);
        String third = newUser("third@x.org", "Tess", Color.RED, 0);
        String me = newUser("me@x.org", "Mira", Color.BLUE, 0);
        // Fritz gets two true followers (Mira and Tess), so "2" is expected; his following holds
        // Mira as true and Tess as false, so "1".
        node("users/" + friend + "/followers/" + me).setValue(true);
        node("users/" + friend + "/followers/" + third).setValue(true);
        node("users/" + friend + "/following/" + me).setValue(true);
        // Tess followed Fritz back once and then unfollowed: an entry set to false is not counted.
        node("users/" + third + "/followers/" + friend).setValue(false);
        node("users/" + friend + "/following/" + third).setValue(false);
        settle();

        UserProfileActivity profile = start(UserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("user_id", friend));
        waitForText((TextView) profile.findViewById(R.id.user_profile_name), "Fritz");
        waitForText((TextView) profile.findViewById(R.id.user_followers), "2");
        waitForText((TextView) profile.findViewById(R.id.user_following), "1");
        waitForPicture((ImageView) profile.findViewById(R.id.ivUserProfilePhoto), Color.GREEN);

        // A friend id with no stored user: nothing reaches the main thread's crash handler.
        Thread main = Thread.currentThread();
        // The main thread's handler is swapped for one that records any uncaught exception while
        // the screen opens with an id that has no users node; the old handler is put back before
        // the check.
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        final Throwable[] crash = new Throwable[1];
        main.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        start(UserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("user_id", "gone"));
        main.setUncaughtExceptionHandler(handler);
        assertEquals(null, crash[0]);
    }
}
