/*
 * Base class for Robolectric tests on a 360 by 640 dp screen. Before each test it nulls the static
 * instance fields of the Firebase database, auth and instance-id classes. The helpers start
 * activities, type, click and read database nodes. Most of them end by idling the main looper in a
 * loop with short sleeps, so that work on background threads can post its results before a test
 * checks them.
 */
package com.android.roam.travelapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared setup for the jobs' tests: fresh stand-ins per test and waiting for background work. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTestSupport {

    @Before
    public void resetStandIns() throws Exception {
        // getDeclaredField throws NoSuchFieldException if any of these classes lacks a field named
        // instance, which fails setup for every test.
        for (Class<?> standIn : new Class<?>[]{FirebaseDatabase.class, FirebaseAuth.class, FirebaseInstanceId.class}) {
            Field instance = standIn.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Runs the main looper, letting background (io) work finish, until the condition holds. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Ten-second deadline; the condition is still checked at least once after the deadline has
        // passed, and fail then throws AssertionError to end the loop.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            Thread.sleep(10);
        }
    }

    /** Lets pending main-thread and background work run for a short while. */
    protected static void settle() throws Exception {
        // Thirty rounds of idle plus a 10 ms sleep, so each call takes at least about 300 ms.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        // setup() drives the activity through create, start and resume, and makes it visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Waits for the activity to start another one and returns that intent. */
    protected static Intent nextStarted(final Activity from) throws Exception {
        // A one-element array lets the anonymous Callable hand the intent back out.
        final Intent[] next = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity takes the intent off Robolectric's queue, so each call
                // sees the next one.
                next[0] = shadowOf(from).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    protected static void assertStarted(Class<?> expected, Intent intent) {
        // Requires an explicit intent; with no component, getComponent() returns null and this
        // line throws.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    protected static void waitForToast(final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast(text);
            }
        });
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        // Settling after the click also runs the re-enable that ButterKnife's debounced listeners
        // post, so a following click is not ignored.
        settle();
    }

    protected static View tagged(Activity activity, String tag) {
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }

    protected static DatabaseReference node(String path) {
        return FirebaseDatabase.getInstance().getReference().child(path);
    }

    /** Reads a node of the stand-in database as a plain value (maps, strings, numbers). */
    protected static Object read(String path) throws Exception {
        final Object[] value = new Object[1];
        final boolean[] done = new boolean[1];
        node(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // getValue gives maps, lists, strings, longs, doubles or booleans, or null for an
                // empty node.
                value[0] = dataSnapshot.getValue();
                done[0] = true;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read also ends the wait but leaves the value null, the same result
                // as an empty node.
                done[0] = true;
            }
        });
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return done[0];
            }
        });
        return value[0];
    }
}
