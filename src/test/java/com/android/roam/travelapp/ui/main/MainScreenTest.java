/*
 * Robolectric tests for the main screen. Each bottom tab shows its own fragment, sets the heading
 * and highlights only its own label. The tap-target tutorial appears on the first start only.
 * Signing out through the profile menu's confirm dialog clears the auth session and the cached
 * user, then opens login.
 */
package com.android.roam.travelapp.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.pref.AppPreferenceHelper;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsFragment;
import com.android.roam.travelapp.ui.dialogs.MyDefaultDialog;
import com.android.roam.travelapp.ui.discover.DiscoverFragment;
import com.android.roam.travelapp.ui.login.LoginActivity;
import com.android.roam.travelapp.ui.userprofile.UserProfileFragment;
import com.android.roam.travelapp.ui.usertrips.UserTripsFragment;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainScreenTest extends TripsTestSupport {

    @Test
    public void eachTabShowsItsFragmentColoursItsTabAndSetsTheHeading() throws Exception {
        user("Ann");
        MainActivity main = start(MainActivity.class, new Intent());
        int[] tabs = {R.id.lay_explore, R.id.lay_trips, R.id.layChats, R.id.layProfile};
        int[] labels = {R.id.txtExplore, R.id.txtTrips, R.id.txtChats, R.id.txtProfile};
        Class<?>[] fragments = {DiscoverFragment.class, UserTripsFragment.class, ListOfChatsFragment.class, UserProfileFragment.class};
        String[] headings = {"Discover", "Trips", "Chats", "Profile"};
        // Tabs are visited from Profile down to Discover, so every click, Discover's included,
        // comes after another tab was selected.
        for (int tab = 3; tab >= 0; tab--) {
            click(main, tabs[tab]);
            assertEquals(fragments[tab], main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());
            assertEquals(headings[tab], ((TextView) main.findViewById(R.id.txtHeading)).getText().toString());
            for (int other = 0; other < 4; other++) {
                // The selected tab's label uses colorAccent, and every other label uses semi_gray.
                int colour = main.getResources().getColor(other == tab ? R.color.colorAccent : R.color.semi_gray);
                assertEquals(colour, ((TextView) main.findViewById(labels[other])).getCurrentTextColor());
            }
        }
    }

    @Test
    public void theTutorialShowsOnTheFirstStartOnly() throws Exception {
        user("Ann");
        MainActivity first = start(MainActivity.class, new Intent());
        assertTrue(showsTutorial(first));
        // The first start clears the app-start flag, which is why the second start shows no
        // tutorial.
        assertFalse(new AppPreferenceHelper(first).checkAppStartFlag());
        assertFalse(showsTutorial(start(MainActivity.class, new Intent())));
    }

    @Test
    public void signOutFromTheProfileMenuClearsTheUserAndOpensLogin() throws Exception {
        String ann = user("Ann");
        MainActivity main = start(MainActivity.class, new Intent());
        // The cache holds Ann before sign-out, so the empty id checked at the end comes from the
        // sign-out itself.
        assertEquals(ann, new AppPreferenceHelper(main).getUserFromCache().getmUserId());
        click(main, R.id.layProfile);
        Toolbar toolbar = main.findViewById(R.id.main_toolbar);
        assertEquals("Sign out", toolbar.getMenu().findItem(R.id.signout_menu).getTitle().toString());
        // The menu action is triggered as a tap would trigger it, and settle lets the logout
        // dialog show before it is looked up.
        toolbar.getMenu().performIdentifierAction(R.id.signout_menu, 0);
        settle();
        MyDefaultDialog dialog = (MyDefaultDialog) main.getFragmentManager().findFragmentByTag("logoutDialog");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertStarted(LoginActivity.class, nextStarted(main));
        assertTrue(main.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // A cleared cache reports an empty user id.
        assertEquals("", new AppPreferenceHelper(main).getUserFromCache().getmUserId());
    }

    /**
     * The tutorial counts as showing when a TapTargetView is a direct child of the decor view;
     * deeper levels are not searched.
     */
    private static boolean showsTutorial(MainActivity main) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) {
                return true;
            }
        }
        return false;
    }
}
