/*
 * Robolectric tests for the edit-trip screen, opened with a TripData extra. In the first test the
 * host changes the name and description through dialogs, toggles two type boxes, picks a new date
 * range, and saves through the menu. The test then checks the stored trip and that the screen
 * finishes. In the second test the host sees two pending requests, opens one requester's details
 * and accepts Ali. Ali then sees himself among the trip's companions on the details screen and can
 * open its chat. Users, trips, dialogs and row reading come from the TripTestSupport helpers.
 */
package com.android.roam.travelapp.ui.edittrip;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.chats.TripChatActivity;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsActivity;
import com.android.roam.travelapp.ui.tripdetails.TripTestSupport;
import com.android.roam.travelapp.ui.userdetails.UserDetailsActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditTripTest extends TripTestSupport {

    /** Opens the edit screen with the extra TripListAdapter puts on a tap in My trips. */
    private static EditTripActivity openEdit(TripData trip) throws Exception {
        // The extra key "TripData" is the one the edit screen reads its trip from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditTripActivity.class);
        intent.putExtra("TripData", trip);
        return start(EditTripActivity.class, intent);
    }

    @Test
    public void hostEditsTheTripAndSavesIt() throws Exception {
        User host = newUser("Hana");
        signIn(host);
        EditTripActivity edit = openEdit(newTrip(host, new User[0], new User[0]));

        click(edit, R.id.edit_trip_name_text_view);
        confirm(dialog(edit, "editTripName"), R.id.edit_trip_name_edit_text, "Alps in June");
        click(edit, R.id.edit_about_trip_text_view);
        confirm(dialog(edit, "editTripAbout"), R.id.trip_about_edit_text_view, "Huts only");
        assertEquals("Alps in June", text(edit, R.id.edit_trip_name_text_view));
        assertEquals("Huts only", text(edit, R.id.edit_about_trip_text_view));
        // Each click toggles its box, and the stored types expected below show Hiking removed and
        // Road Trip added, with Camping kept.
        click(edit, R.id.checkbox_hiking);
        click(edit, R.id.checkbox_road_trip);
        MaterialCalendarView calendar = edit.findViewById(R.id.calendarView);
        // The old selection is cleared first so only the new range is saved.
        calendar.clearSelection();
        // June 10 to 12 inclusive gives three dates, stored in the "Jun 10, 2030" format.
        calendar.selectRange(CalendarDay.from(2030, Calendar.JUNE, 10), CalendarDay.from(2030, Calendar.JUNE, 12));
        shadowOf(edit).clickMenuItem(R.id.edit_trip_menu);

        // The save is asynchronous, so the test waits for the success toast before reading the
        // record.
        waitForToast(edit.getString(R.string.edit_trip_success_message));
        Map<?, ?> saved = (Map<?, ?>) read("trips/trip1");
        assertEquals("Alps in June", saved.get("tripName"));
        assertEquals("Huts only", saved.get("mAboutTrip"));
        assertEquals(new HashSet<>(Arrays.asList("Camping", "Road Trip")), new HashSet<>((List<?>) saved.get("tripType")));
        assertEquals(Arrays.asList("Jun 10, 2030", "Jun 11, 2030", "Jun 12, 2030"), saved.get("listOfDates"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void hostAcceptsARequestAndTheRequesterJoinsTheTrip() throws Exception {
        User host = newUser("Hana");
        User ali = newUser("Ali");
        User bea = newUser("Bea");
        TripData trip = newTrip(host, new User[0], new User[]{ali, bea});
        signIn(host);
        EditTripActivity edit = openEdit(trip);

        RecyclerView requests = edit.findViewById(R.id.companions_recycler_view);
        assertEquals(new HashSet<>(Arrays.asList("Ali", "Bea")), rowTexts(requests, R.id.user_name_trip_details_text_view));
        // Row order is not fixed, so Ali's row is found by its name.
        View aliRow = requests.getChildAt(0);
        if (!"Ali".equals(((TextView) aliRow.findViewById(R.id.user_name_trip_details_text_view)).getText().toString())) {
            aliRow = requests.getChildAt(1);
        }
        // Tapping the row body opens the requester's details, with the id passed as user_id.
        aliRow.performClick();
        Intent userDetails = nextStarted(edit);
        assertStarted(UserDetailsActivity.class, userDetails);
        assertEquals(ali.getmUserId(), userDetails.getStringExtra("user_id"));

        aliRow.findViewById(R.id.invite_accept_button).performClick();
        // This dialog only needs confirming, so no field id or text is given.
        confirm(dialog(edit, "acceptRequest"), 0, null);
        waitForToast("Invite has been accepted");
        assertEquals(true, read("trips/trip1/companions/" + ali.getmUserId() + "/inviteAccepted"));
        // Bea's request is untouched and stays false.
        assertEquals(false, read("trips/trip1/companions/" + bea.getmUserId() + "/inviteAccepted"));

        signIn(ali);
        TripDetailsActivity details = openDetails(trip, host);
        // The details screen now lists the host and the accepted Ali as companions.
        assertEquals(new HashSet<>(Arrays.asList("Hana", "Ali")), rowTexts(
                (RecyclerView) details.findViewById(R.id.companions_recycler_view), R.id.companion_name_text_view));
        click(details, R.id.chat_fab);
        assertStarted(TripChatActivity.class, nextStarted(details));
    }
}
