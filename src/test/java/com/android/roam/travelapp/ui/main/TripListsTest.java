/*
 * Seeds two users and their trips through TripsTestSupport, then drives MainActivity's two lists.
 * The Discover list shows every trip with its host and opens TripDetailsActivity. The My trips
 * list, behind the lay_trips tab, shows only the signed-in user's trips and opens
 * EditTripActivity. Each user() call signs the new account in, so whoever was created last is the
 * viewer, and the tests rely on that order. The lists fill asynchronously, so each test waits on
 * the adapter's item count or a view's visibility before reading rows.
 */
package com.android.roam.travelapp.ui.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.model.TripDetails;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.edittrip.EditTripActivity;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Discover and My trips, with two users and three trips. */
public class TripListsTest extends TripsTestSupport {

    /**
     * User ids returned by user(). They are set by twoUsersAndThreeTrips and compared with the
     * host id that a tapped card carries.
     */
    private String ann;
    private String bob;

    /**
     * Ann hosts one trip and Bob hosts two. Bob's account is made second, so Bob is the signed-in
     * user afterwards, which is why My trips later counts 2.
     */
    private void twoUsersAndThreeTrips() {
        ann = user("Ann");
        bob = user("Bob");
        trip(ann, "Alps", "Hiking", "Jun 5, 2031", "Zermatt");
        trip(bob, "Coast", "Road Trip", "Jul 1, 2031", "Porto", "Lisbon");
        trip(bob, "Street food", "Foodie Trip", "Aug 9, 2031", "Tokyo");
    }

    @Test
    public void discoverListsEveryTripWithItsHostAndOpensItsDetails() throws Exception {
        twoUsersAndThreeTrips();
        // A null date stores an empty dates list, so this fourth trip's card is expected to show
        // an empty dates text.
        trip(ann, "Lakes", "Hiking", null, "Como");
        MainActivity main = start(MainActivity.class, new Intent());
        final RecyclerView list = main.findViewById(R.id.discover_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // Each row is name, host, dates text and places text. Coast is left out here because its
        // two places come from a HashMap and may show in either order.
        String[][] rows = {{"Alps", "Ann", "Jun 5, 2031", "Zermatt"}, {"Street food", "Bob", "Aug 9, 2031", "Tokyo"},
                {"Lakes", "Ann", "", "Como"}};
        for (String[] expected : rows) {
            View row = row(list, R.id.trip_name_text_view, expected[0]);
            assertEquals(expected[1], text(row, R.id.user_name_text_view));
            assertEquals(expected[2], text(row, R.id.dates_text_view));
            assertEquals(expected[3], text(row, R.id.places_text_view));
        }
        // A tap while the refreshed list waits for its next layout does nothing.
        View coast = row(list, R.id.trip_name_text_view, "Coast");
        list.getAdapter().notifyDataSetChanged();
        coast.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        // row() measures and lays the list out again before searching, so fetching Coast anew is
        // what lets this second tap reach a bound row and start an activity.
        row(list, R.id.trip_name_text_view, "Coast").performClick();
        Intent details = nextStarted(main);
        assertStarted(TripDetailsActivity.class, details);
        // The card passes a serialized TripDetails that holds both the trip and its host user.
        TripDetails picked = (TripDetails) details.getSerializableExtra("TripDetails");
        assertEquals("Coast", picked.getTripData().getTripName());
        assertEquals(bob, picked.getUser().getmUserId());
    }

    @Test
    public void myTripsListsTheSignedInUsersTripsAndOpensEditTrip() throws Exception {
        twoUsersAndThreeTrips();
        MainActivity main = start(MainActivity.class, new Intent());
        // Switches to the My trips tab; Bob is signed in, so only Coast and Street food are
        // listed.
        click(main, R.id.lay_trips);
        final RecyclerView list = main.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, main.findViewById(R.id.empty_layout).getVisibility());
        View coast = row(list, R.id.trip_name_text_view, "Coast");
        // Coast has two places, and only their count is checked because their join order follows a
        // HashMap.
        assertEquals(2, text(coast, R.id.destinations_text_view).split(", ").length);
        // Drawables are compared by constant state, since each getDrawable call returns a new
        // instance loaded from the same resource. Road Trip is expected to show ic_desert, and
        // Foodie Trip ic_truck.
        assertEquals(main.getResources().getDrawable(R.drawable.ic_desert).getConstantState(),
                ((ImageView) coast.findViewById(R.id.trip_type_thumbnail)).getDrawable().getConstantState());
        View food = row(list, R.id.trip_name_text_view, "Street food");
        assertEquals("Tokyo", text(food, R.id.destinations_text_view));
        assertEquals(main.getResources().getDrawable(R.drawable.ic_truck).getConstantState(),
                ((ImageView) food.findViewById(R.id.trip_type_thumbnail)).getDrawable().getConstantState());
        food.performClick();
        Intent edit = nextStarted(main);
        assertStarted(EditTripActivity.class, edit);
        assertEquals("Street food", ((TripData) edit.getSerializableExtra("TripData")).getTripName());
    }

    @Test
    public void myTripsWithNoneShowsTheEmptyLayout() throws Exception {
        twoUsersAndThreeTrips();
        // Cleo is made last, so she is the signed-in user and hosts nothing, and My trips hides
        // its list in favour of the empty layout.
        user("Cleo");
        final MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.lay_trips);
        waitUntil(() -> main.findViewById(R.id.recycler_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_layout).getVisibility());
    }
}
