package com.android.roam.travelapp.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.roam.travelapp.AppTestSupport;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Seeds users and trips straight into the stand-ins, with the app's own beans. */
public abstract class TripsTestSupport extends AppTestSupport {

    /** Makes an account and its users/{uid} node; the new user is the signed-in one. */
    protected static String user(String name) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(name + "@roam.test", "secret1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        node("users/" + uid).setValue(new User(name, uid, "About " + name, null));
        return uid;
    }

    /**
     * Stores a trip hosted by host at trips/{id} and its id under the host's hostedTrips. A null
     * date stores the empty list that the add-trip screen saves when no day is picked.
     */
    protected static String trip(String host, String name, String type, String date, String... places) {
        String id = node("trips").push().getKey();
        Map<String, String> destinations = new HashMap<>();
        for (String place : places) {
            destinations.put("id-" + place, place);
        }
        TripData trip = new TripData("About " + name, name, Collections.singletonList(type), date == null ? new ArrayList<String>() : Arrays.asList(date), destinations);
        trip.setmTripId(id);
        trip.setmHostUserId(host);
        node("trips/" + id).setValue(trip);
        node("users/" + host + "/hostedTrips").push().setValue(id);
        return id;
    }

    /** The row of the list whose view with id textId shows text. */
    protected static View row(RecyclerView list, int textId, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(text(list.getChildAt(i), textId))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
