/*
 * Opens TripDetailsActivity for trip1 as a card tap would, and checks it from two sides. The host
 * sees the trip fields, a companion list of the host plus accepted members, no join button and a
 * working chat button. Another user can send a join request, which is stored under the trip's
 * companions and pushed to the host as an HTTP request to a local MockWebServer. After that, a
 * second request and the chat are both refused with toasts.
 */
package com.android.roam.travelapp.ui.tripdetails;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.chats.TripChatActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

public class TripDetailsTest extends TripTestSupport {

    @Test
    public void hostSeesTheTripAndItsCompanionsAndOpensTheChat() throws Exception {
        User host = newUser("Hana");
        User accepted = newUser("Ali");
        User pending = newUser("Bea");
        // Ali's invite is accepted and Bea's is still pending, so only Ali should join the host in
        // the companion list.
        TripData trip = newTrip(host, new User[]{accepted}, new User[]{pending});
        signIn(host);

        TripDetailsActivity details = openDetails(trip, host);

        assertEquals("Alps tour", text(details, R.id.trip_name_details_text_view));
        assertEquals("Hiking, Camping", text(details, R.id.trip_type_details_text_view));
        assertEquals("About: Walks and huts", text(details, R.id.trip_about_textview));
        assertEquals("Departure: Jun 1, 2030", text(details, R.id.start_date_text_view));
        assertEquals("Arrival: Jun 5, 2030", text(details, R.id.end_date_textview));
        assertEquals("Places: Chamonix", text(details, R.id.list_of_places_text_view));
        // Compared as a set because row order is not fixed.
        assertEquals(new HashSet<>(Arrays.asList("Hana", "Ali")), rowTexts(
                (RecyclerView) details.findViewById(R.id.companions_recycler_view), R.id.companion_name_text_view));
        // Checked as not visible rather than against one value, so either INVISIBLE or GONE
        // passes.
        assertNotEquals(View.VISIBLE, details.findViewById(R.id.join_trip).getVisibility());

        click(details, R.id.chat_fab);
        assertStarted(TripChatActivity.class, nextStarted(details));
    }

    @Test
    public void anotherUserAsksToJoinTheHostIsNotifiedAndTheChatStaysClosed() throws Exception {
        // One empty response is queued for the single push request the join is expected to send,
        // and the test reads that request back below.
        MockWebServer fcm = new MockWebServer();
        fcm.enqueue(new MockResponse());
        fcm.start();
        // roam.fcm.url is the endpoint where the test expects the push. It is cleared in finally,
        // so later tests see no leftover value.
        System.setProperty("roam.fcm.url", fcm.url("/fcm/send/").toString());
        try {
            User host = newUser("Hana");
            User guest = newUser("Bea");
            // The stored key must come back unchanged as the request's Authorization header.
            node("serverAPiKey").setValue("key=server-key");
            TripData trip = newTrip(host, new User[0], new User[0]);
            signIn(guest);
            TripDetailsActivity details = openDetails(trip, host);
            assertEquals(View.VISIBLE, details.findViewById(R.id.join_trip).getVisibility());

            click(details, R.id.join_trip);
            confirm(dialog(details, "joinTrip"), R.id.join_trip_message_et, "Can I come?");
            waitForToast(details.getString(R.string.invite_successfull));
            Map<?, ?> invite = (Map<?, ?>) read("trips/trip1/companions/" + guest.getmUserId());
            assertEquals("Can I come?", invite.get("mMessage"));
            // A new request is saved with inviteAccepted false and keyed by the guest's uid.
            assertEquals(false, invite.get("inviteAccepted"));
            assertEquals(guest.getmUserId(), invite.get("userId"));

            // takeRequest returns null if nothing arrives within ten seconds, and the next check
            // turns that into a failure.
            RecordedRequest request = fcm.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull(request);
            assertEquals("/fcm/send/", request.getPath());
            JsonObject message = new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
            // Hana-token is the device token newUser stored for the host, so the push is addressed
            // through the host's user node.
            assertEquals("Hana-token", message.get("to").getAsString());
            assertEquals("Bea has requested to join your trip Alps tour with message Can I come?",
                    message.getAsJsonObject("notification").get("body").getAsString());
            assertEquals("key=server-key", request.getHeader("Authorization"));
            settle();
            // A sent notification shows nothing more.
            assertEquals(details.getString(R.string.invite_successfull), ShadowToast.getTextOfLatestToast());

            click(details, R.id.join_trip);
            // The pending invite now stands, so a second join is refused and the chat stays closed
            // to the guest.
            waitForToast(details.getString(R.string.invite_already_sent));
            click(details, R.id.chat_fab);
            waitForToast(details.getString(R.string.chat_not_allowed));
        } finally {
            System.clearProperty("roam.fcm.url");
            fcm.shutdown();
        }
    }
}
