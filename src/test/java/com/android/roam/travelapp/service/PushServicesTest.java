/*
 * Robolectric tests that start the app's push services the way Android would for Firebase
 * instance-id and messaging intents, then check what each service leaves behind. A token refresh
 * always lands in the preference cache, and it lands under the user's database record only once
 * someone is signed in. A message with a notification title is logged under the tag "jdoe", and a
 * data-only message logs nothing. deliver finds the service class through the manifest by action
 * and package, so the tests follow the manifest's declarations instead of naming service classes.
 */
package com.android.roam.travelapp.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.android.roam.travelapp.AppTestSupport;
import com.android.roam.travelapp.TravellApplication;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class PushServicesTest extends AppTestSupport {

    @Test
    public void refreshedTokenIsCachedAndStoredForTheSignedInUser() throws Exception {
        // The token is read once up front so both deliveries can be compared against the same
        // value.
        String token = FirebaseInstanceId.getInstance().getToken();
        deliver(new Intent("com.google.firebase.INSTANCE_ID_EVENT"));
        assertEquals(token, ((TravellApplication) RuntimeEnvironment.getApplication()).getComponent()
                .getPreferenceHelper().getDeviceTokenFromCache());
        // With nobody signed in, the refresh only reaches the cache and no users node is written.
        assertNull(read("users"));

        FirebaseAuth.getInstance().createUserWithEmailAndPassword("host@roam.test", "secret1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        deliver(new Intent("com.google.firebase.INSTANCE_ID_EVENT"));
        // The database write runs asynchronously, so it has to settle before the path is read
        // back.
        settle();
        assertEquals(token, read("users/" + uid + "/deviceToken"));
    }

    @Test
    public void notificationTitleIsLoggedAndDataOnlyMessageIsNot() throws Exception {
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("tripId", "trip1"));
        // This message has only a data extra and no gcm.notification.title, so nothing is logged.
        assertEquals(0, ShadowLog.getLogsForTag("jdoe").size());
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Join request").putExtra("tripId", "trip1"));
        // The logged text is the notification title with a "--" prefix.
        assertEquals("--Join request", ShadowLog.getLogsForTag("jdoe").get(0).msg);
    }

    /** Starts the service the manifest declares for the intent's action, as Android does. */
    @SuppressWarnings("unchecked")
    private static void deliver(Intent intent) throws Exception {
        // Pinning the package makes the lookup resolve only this app's own services for the
        // action.
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
        // serviceInfo.name holds the fully qualified class name from the manifest entry, so it can
        // be loaded directly; startCommand then passes flags 0 and start id 1.
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(info.serviceInfo.name);
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }
}
