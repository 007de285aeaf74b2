/*
 * Opens UserDetailsActivity with the extras a trip's request list sends, and checks the follow
 * button against the database. Following writes true at both users/{me}/following/{other} and
 * users/{other}/followers/{me}, and on each new visit the label follows what is stored. Users and
 * the cached session come from ProfileTest's helpers, and native graphics mode lets the profile
 * picture's pixels be checked for colour. Other cases cover viewing one's own page, a signed-out
 * tap that writes nothing, and an offline start that opens NoNetworkActivity.
 */
package com.android.roam.travelapp.ui.userdetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.roam.travelapp.AppTestSupport;
import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.NoNetworkActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.Callable;

import static com.android.roam.travelapp.ui.userprofile.ProfileTest.cache;
import static com.android.roam.travelapp.ui.userprofile.ProfileTest.newUser;
import static com.android.roam.travelapp.ui.userprofile.ProfileTest.waitForPicture;
import static com.android.roam.travelapp.ui.userprofile.ProfileTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Another user's details and following them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserDetailsTest extends AppTestSupport {

    /** The intent a trip's request list (TripInvitesListAdapter) builds. */
    private static Intent detailsOf(String uid, String name, int trips) throws Exception {
        // The picture extra is read back from the stored mProfilePicPath, so it matches whatever
        // newUser saved.
        return UserDetailsActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("user_id", uid).putExtra("user_name", name)
                .putExtra("profile_pic", (String) read("users/" + uid + "/mProfilePicPath"))
                .putExtra("numberOfTrips", trips);
    }

    @Test
    public void followingAnotherUserIsStoredAndShownAsUnfollow() throws Exception {
        String other = newUser("olga@x.org", "Olga", Color.GREEN, 2);
        String me = newUser("mira@x.org", "Mira", Color.BLUE, 0);
        // Mira is created second and cached, so the pages below are viewed as her.
        cache(me, "Mira");

        UserDetailsActivity details = start(UserDetailsActivity.class, detailsOf(other, "Olga", 2));
        assertEquals("Olga", ((TextView) details.findViewById(R.id.user_name_details_text_view)).getText().toString());
        // The trips count and the picture load after start, so both are awaited. Olga was made
        // with green and 2, which are the values expected here.
        waitForText((TextView) details.findViewById(R.id.user_number_of_trips), "2");
        waitForPicture((ImageView) details.findViewById(R.id.user_profile_details_image_view), Color.GREEN);
        Button follow = details.findViewById(R.id.user_profile_details_follow_button);
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertEquals("Follow", follow.getText().toString());

        click(details, R.id.user_profile_details_follow_button);
        waitForToast(details.getString(R.string.success_follow));
        waitForText(follow, "Unfollow");
        // Both sides of the relation are written, each as true.
        assertEquals(true, read("users/" + me + "/following/" + other));
        assertEquals(true, read("users/" + other + "/followers/" + me));

        // A fresh activity must read Unfollow from the stored relation.
        UserDetailsActivity again = start(UserDetailsActivity.class, detailsOf(other, "Olga", 2));
        waitForText((TextView) again.findViewById(R.id.user_profile_details_follow_button), "Unfollow");

        // Tapping Unfollow unfollows; the label turns back to Follow and stays so on a new visit.
        click(again, R.id.user_profile_details_follow_button);
        waitForText((TextView) again.findViewById(R.id.user_profile_details_follow_button), "Follow");
        // Unfollowing stores false instead of removing the entry, so read returns false rather
        // than null.
        assertEquals(false, read("users/" + other + "/followers/" + me));
        UserDetailsActivity third = start(UserDetailsActivity.class, detailsOf(other, "Olga", 2));
        waitForText((TextView) third.findViewById(R.id.user_profile_details_follow_button), "Follow");
    }

    @Test
    public void followIsHiddenForOneselfAndErrorsAreReported() throws Exception {
        String other = newUser("olga@x.org", "Olga", Color.GREEN, 1);
        String me = newUser("mira@x.org", "Mira", Color.BLUE, 0);
        cache(me, "Mira");

        // Oneself: no follow button.
        final Button own = start(UserDetailsActivity.class, detailsOf(me, "Mira", 0))
                .findViewById(R.id.user_profile_details_follow_button);
        // The button on one's own page is made INVISIBLE, not GONE, so the wait checks for that
        // value.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return own.getVisibility() == View.INVISIBLE;
            }
        });

        // Signed out: following fails with a message and writes nothing.
        FirebaseAuth.getInstance().signOut();
        // Firebase and the app's cache are both cleared, so the tap has no user to follow as.
        cache("", null);
        UserDetailsActivity details = start(UserDetailsActivity.class, detailsOf(other, "Olga", 1));
        click(details, R.id.user_profile_details_follow_button);
        waitForToast("User logged out ,log in again");
        // The whole followers node is still absent, which shows the failed tap wrote nothing.
        assertEquals(null, read("users/" + other + "/followers"));

        // Offline: the no-network screen opens.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the next page treat the device as offline when it starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        UserDetailsActivity offline = start(UserDetailsActivity.class, detailsOf(other, "Olga", 1));
        waitForToast(offline.getString(R.string.connect_to_internet));
        assertStarted(NoNetworkActivity.class, nextStarted(offline));
    }
}
