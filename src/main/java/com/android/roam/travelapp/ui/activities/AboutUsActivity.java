/*
 * Hosts four tabs behind a bottom navigation bar and swaps one fragment into fragmentContainer per
 * selection. onCreate binds the bar, shows the discover tab first, then routes each menu item id
 * to a position number that changeFragment maps to a new fragment. Every switch builds a fresh
 * fragment and replaces the old one, so a tab does not keep its fragment instance after the user
 * leaves it.
 */
package com.android.roam.travelapp.ui.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsFragment;
import com.android.roam.travelapp.ui.discover.DiscoverFragment;
import com.android.roam.travelapp.ui.userprofile.UserProfileFragment;
import com.android.roam.travelapp.ui.usertrips.UserTripsFragment;

public class AboutUsActivity extends AppCompatActivity {

    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Must come after setContentView. Otherwise bottomNavigation cannot be found and binding
        // throws.
        ButterKnife.bind(this);
        // Position 0 is the discover tab. It also runs again when onCreate repeats, for example
        // after a rotation.
        changeFragment(0);
        // The id-to-position mapping does not follow menu order: discover is 0, trips 1, chats 2,
        // profile 3. These numbers must match the cases in changeFragment.
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                                                                 @Override
                                                                 public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                                                                     switch (item.getItemId()) {
                                                                         case R.id.action_chats:
                                                                             changeFragment(2);
                                                                             break;

                                                                         case R.id.action_discover:
                                                                             changeFragment(0);
                                                                             break;

                                                                         case R.id.action_profile:
                                                                             changeFragment(3);
                                                                             break;

                                                                         case R.id.action_trips:
                                                                             changeFragment(1);
                                                                             break;
                                                                     }
                                                                     // Returning true for every item, including ids not
                                                                     // listed above, makes the bar show the tapped item
                                                                     // as selected.
                                                                     return true;
                                                                 }
                                                             }
        );
    }

    /**
     * Maps a position to a new fragment: 0 discover, 1 trips, 2 chats, 3 profile. For example,
     * tapping action_profile passes 3, which builds a UserProfileFragment that replaces whatever
     * is in fragmentContainer.
     */
    private void changeFragment(int position){
        Fragment newFragment = null;

        switch (position) {
            case 0:
                newFragment = new DiscoverFragment();
                break;
            case 1 :
                newFragment = new UserTripsFragment();
                break;
            case 2:
                newFragment = new ListOfChatsFragment();
                break;
            case 3:
                newFragment = new UserProfileFragment();
                break;
        }
        // replace removes the fragment currently in the container before adding the new one.
        // commit schedules the transaction, so the new fragment appears once pending transactions
        // run.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, newFragment).commit();

    }
}
