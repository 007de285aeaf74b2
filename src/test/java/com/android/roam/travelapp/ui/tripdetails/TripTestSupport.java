package com.android.roam.travelapp.ui.tripdetails;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.roam.travelapp.AppTestSupport;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.network.model.trips.TripInvite;
import com.android.roam.travelapp.data.pref.AppPreferenceHelper;
import com.android.roam.travelapp.model.TripDetails;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.utils.AppConstants;
import com.google.firebase.auth.FirebaseAuth;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/** A host, two other users and a trip in the stand-in database, and the app's dialogs driven by hand. */
public abstract class TripTestSupport extends AppTestSupport {

    protected static User newUser(String name) throws Exception {
        String uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(name + "@roam.test", "secret1")
                .getResult().getUser().getUid();
        User user = new User(name, uid, "About " + name, name + "-token");
        node("users/" + uid).setValue(user);
        settle();
        return user;
    }

    /** Signs the user in as the login screen leaves it: Firebase's current user and the app's cache. */
    protected static void signIn(User user) throws Exception {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(user.getmUsername() + "@roam.test", "secret1");
        new AppPreferenceHelper(RuntimeEnvironment.getApplication()).saveUserToCache(null, user.getmUserId(),
                AppConstants.LoggedInMode.LOGGED_IN_MODE_SERVER, user.getmUsername(), null, null);
    }

    /** A trip hosted by host, with accepted and pending requests from the given users, saved at trips/trip1. */
    protected static TripData newTrip(User host, User[] accepted, User[] pending) throws Exception {
        TripData trip = new TripData("Walks and huts", "Alps tour", Arrays.asList("Hiking", "Camping"),
                Arrays.asList("Jun 1, 2030", "Jun 5, 2030"), Collections.singletonMap("p1", "Chamonix"));
        trip.setmTripId("trip1");
        trip.setmHostUserId(host.getmUserId());
        HashMap<String, TripInvite> companions = new HashMap<>();
        for (User user : accepted) {
            companions.put(user.getmUserId(), new TripInvite("hi", true, user.getmUserId()));
        }
        for (User user : pending) {
            companions.put(user.getmUserId(), new TripInvite("hello", false, user.getmUserId()));
        }
        trip.setCompanions(companions.isEmpty() ? null : companions);
        node("trips/trip1").setValue(trip);
        settle();
        return trip;
    }

    /** Opens the trip's details with the extra DiscoverListAdapter puts on a card's tap. */
    protected static TripDetailsActivity openDetails(TripData trip, User host) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripDetailsActivity.class);
        intent.putExtra("TripDetails", new TripDetails(trip, host));
        return start(TripDetailsActivity.class, intent);
    }

    protected static AlertDialog dialog(Activity activity, String tag) throws Exception {
        settle();
        return (AlertDialog) ((DialogFragment) activity.getFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** Types into the dialog's field (if any) and presses its positive button. */
    protected static void confirm(AlertDialog dialog, int fieldId, String text) throws Exception {
        if (fieldId != 0) {
            ((TextView) dialog.findViewById(fieldId)).setText(text);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The texts the list's rows show in the given view, after laying the list out. */
    protected static Set<String> rowTexts(RecyclerView list, int textId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 400);
        Set<String> texts = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
