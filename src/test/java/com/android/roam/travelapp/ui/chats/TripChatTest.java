/*
 * Robolectric tests for the trip chat between a host and a companion. The setup creates two auth
 * accounts with user records and stores one trip at trips/trip1. signIn switches both the Firebase
 * session and the cached user, and openChat starts TripChatActivity with the trip as an extra. The
 * tests check the messages stored under conversations/trip1 and the per-user conversation link,
 * and they check how rows show sent and received messages, including live delivery to a chat that
 * is already open. They also check the Chats tab listing for both users, and that an empty message
 * or one sent before the user's details arrive is not stored.
 */
package com.android.roam.travelapp.ui.chats;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.android.roam.travelapp.AppTestSupport;
import com.android.roam.travelapp.R;
import com.android.roam.travelapp.TravellApplication;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.main.MainActivity;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class TripChatTest extends AppTestSupport {

    private User host;
    private User companion;
    private TripData trip;
    /**
     * Filled by account and read by signIn, so a User can be signed in again by its id.
     */
    private final Map<String, String> emails = new HashMap<>();

    @Before
    public void hostAndCompanionWithATrip() throws Exception {
        // Each account call leaves the newly created user signed in, so the companion is the
        // current user until a test signs someone in.
        host = account("host@roam.test", "Hana Host");
        companion = account("comp@roam.test", "Carl Companion");
        trip = new TripData();
        trip.setTripName("Alps hike");
        trip.setmTripId("trip1");
        trip.setmHostUserId(host.getmUserId());
        trip.setListOfDates(Arrays.asList("Jan 5, 2027", "Jan 9, 2027"));
        trip.setTripType(Arrays.asList("Hiking"));
        trip.setListOfDestinations(Collections.singletonMap("p1", "Chamonix"));
        // The trip is stored so every screen that reads trips/trip1 finds the same record that is
        // passed in the extra.
        node("trips/trip1").setValue(trip);
    }

    @Test
    public void hostAndCompanionExchangeMessages() throws Exception {
        signIn(host);
        TripChatActivity hostChat = openChat();
        assertEquals("Alps hike", ((TextView) hostChat.findViewById(R.id.txtHeading)).getText().toString());
        send(hostChat, "Hello from the host");
        // The input box is cleared after a send.
        assertEquals("", ((TextView) hostChat.findViewById(R.id.edittext_chatbox)).getText().toString());
        // A null sender means a sent row, which has no name view.
        assertRow(hostChat, 0, "Hello from the host", null);
        // conversations/trip1 maps message keys to messages, and it holds exactly one message at
        // this point, so the first value is that message.
        Map<?, ?> stored = (Map<?, ?>) ((Map<?, ?>) read("conversations/trip1")).values().iterator().next();
        assertEquals(host.getmUserId(), stored.get("idSender"));
        assertEquals(host.getmProfilePicPath(), stored.get("mProfilePicPath"));
        // The user's conversations node maps the trip id to itself.
        assertEquals("trip1", read("users/" + host.getmUserId() + "/conversations/trip1"));

        // The companion sees the history as received, answers, and the host's open chat gets it live.
        signIn(companion);
        TripChatActivity companionChat = openChat();
        // The same message seen by the companion is a received row that carries the host's name.
        assertRow(companionChat, 0, "Hello from the host", "Hana Host");
        send(companionChat, "Hi, count me in");
        assertRow(companionChat, 1, "Hi, count me in", null);
        // The host's chat, still open from before, receives the reply live and shows it as a
        // received row.
        assertRow(hostChat, 1, "Hi, count me in", "Carl Companion");
        assertEquals(2, rows(hostChat));

        signIn(host);
        TripChatActivity reopened = openChat();
        // After reopening, the host's own earlier message is again a sent row.
        assertRow(reopened, 0, "Hello from the host", null);
        assertRow(reopened, 1, "Hi, count me in", "Carl Companion");
        assertEquals(2, rows(reopened));
        send(reopened, "See you there");
        assertRow(companionChat, 2, "See you there", "Hana Host");
        assertEquals(3, rows(companionChat));
    }

    @Test
    public void chatsTabListsTheTripForBothAndOpensItsChat() throws Exception {
        signIn(host);
        // Each user sends one message so that both have the conversation.
        send(openChat(), "Hello from the host");
        signIn(companion);
        send(openChat(), "Hi, count me in");
        for (User user : new User[]{host, companion}) {
            signIn(user);
            MainActivity main = start(MainActivity.class, new Intent());
            click(main, R.id.layChats);
            final RecyclerView list = (RecyclerView) main.findViewById(R.id.list_of_chats_recycler_view);
            // The poll waits until the list shows exactly the one chat.
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return list.getChildCount() == 1;
                }
            });
            assertEquals("Alps hike", ((TextView) list.getChildAt(0).findViewById(R.id.trip_name_text_view)).getText().toString());
            list.getChildAt(0).performClick();
            Intent opened = nextStarted(main);
            assertStarted(TripChatActivity.class, opened);
            TripChatActivity chat = start(TripChatActivity.class, opened);
            assertEquals("Alps hike", ((TextView) chat.findViewById(R.id.txtHeading)).getText().toString());
            // Row 1 is the companion's reply: a received row named Carl for the host, and a sent
            // row with no name for the companion.
            assertRow(chat, 1, "Hi, count me in", user == host ? "Carl Companion" : null);
        }
    }

    @Test
    public void emptyOrEarlyMessageIsNotSent() throws Exception {
        signIn(host);
        // Empty text stores nothing.
        send(openChat(), "");
        // Tapped before the signed-in user's details have arrived: nothing is sent, and no crash.
        TestScheduler slowNetwork = new TestScheduler();
        // The io scheduler is swapped for one that never runs, so loading the signed-in user's
        // details never finishes before the tap.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> slowNetwork);
        try {
            send(openChat(), "Too early");
        } finally {
            // The reset sits in finally so later tests get real schedulers even if the send
            // throws.
            RxJavaPlugins.reset();
        }
        // Neither the empty message nor the early one reached the database.
        assertNull(read("conversations/trip1"));
    }

    private User account(String email, String name) throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        User user = new User(name, FirebaseAuth.getInstance().getCurrentUser().getUid(), "", null);
        // The profile picture path is a distinct file URI per user, so the test can check the
        // value copied into stored messages.
        user.setmProfilePicPath("file:///nowhere/" + name + ".png");
        node("users/" + user.getmUserId()).setValue(user);
        emails.put(user.getmUserId(), email);
        return user;
    }

    /** Signs in as the login screen does: the auth session plus the cached user. */
    private void signIn(User user) throws Exception {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(emails.get(user.getmUserId()), "secret1");
        ((TravellApplication) RuntimeEnvironment.getApplication()).getComponent().getPreferenceHelper()
                .saveUserToCache(null, user.getmUserId(), null, user.getmUsername(), null, user.getmProfilePicPath());
        settle();
    }

    /** Opens the chat as the trip details screen does. */
    private TripChatActivity openChat() throws Exception {
        Intent intent = TripChatActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("TripDetails", trip);
        return start(TripChatActivity.class, intent);
    }

    private static void send(TripChatActivity chat, String text) throws Exception {
        type(chat, R.id.edittext_chatbox, text);
        click(chat, R.id.button_chatbox_send);
    }

    private static int rows(TripChatActivity chat) {
        // The count comes from the adapter, so it includes items that have no laid-out child view
        // yet.
        return ((RecyclerView) chat.findViewById(R.id.reyclerview_message_list)).getAdapter().getItemCount();
    }

    /** Waits for the row, then checks it is a sent row (name null) or a received row from that sender. */
    private static void assertRow(TripChatActivity chat, final int position, String text, String sender) throws Exception {
        final RecyclerView list = (RecyclerView) chat.findViewById(R.id.reyclerview_message_list);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll measures and lays out the list so the RecyclerView creates child views
                // for newly arrived items; without a layout pass getChildCount would not grow. The
                // 360 by 2000 box leaves room for several rows.
                list.measure(0, 0);
                list.layout(0, 0, 360, 2000);
                return list.getChildCount() > position;
            }
        });
        TextView name = (TextView) list.getChildAt(position).findViewById(R.id.text_message_name);
        assertEquals(text, ((TextView) list.getChildAt(position).findViewById(R.id.text_message_body)).getText().toString());
        // Sent rows have no name view, so a missing view reads as null and matches a null sender.
        assertEquals(sender, name == null ? null : name.getText().toString());
    }
}
