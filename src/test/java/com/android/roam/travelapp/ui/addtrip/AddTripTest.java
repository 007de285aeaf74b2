package com.android.roam.travelapp.ui.addtrip;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.main.MainActivity;
import com.android.roam.travelapp.ui.main.TripsTestSupport;
import com.google.android.gms.location.places.ui.PlacePickerStandInActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import me.gujun.android.taggroup.TagGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddTripTest extends TripsTestSupport {

    @Test
    public void theFourStepsStoreTheTripEvenWhenTheScreenIsGoneFirst() throws Exception {
        // The id returned here is checked later as the trip's mHostUserId and as the owner of
        // hostedTrips.
        String ann = user("Ann");
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.lay_trips);
        click(main, R.id.add_trip_fab);
        // The activity is built through a controller so the test can drive pause, stop and destroy
        // itself after Complete.
        ActivityController<AddTripActivity> controller = Robolectric.buildActivity(AddTripActivity.class, nextStarted(main)).setup();
        AddTripActivity add = controller.get();
        settle();
        type(add, R.id.trip_name_edit_text_view, "Alps");
        click(add, R.id.checkbox_hiking);
        click(add, R.id.checkbox_camping);
        next(add);
        type(add, R.id.about_trip_edit_text, "Huts and passes");
        next(add);
        // The later day (today + 3) is tapped before the earlier one (today + 1), and the stored
        // list must still start at the earlier date, so the range order comes from the dates and
        // not from the tap order.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.DATE, 3);
        Calendar first = Calendar.getInstance();
        first.add(Calendar.DATE, 1);
        clickDay(add, last);
        clickDay(add, first);
        next(add);
        pickPlace(add, "Zermatt");
        pickPlace(add, "Chamonix");
        TagGroup tags = add.findViewById(R.id.add_places_tag_group);
        // Sets are compared because tag order is not part of what is checked.
        assertEquals(new HashSet<>(Arrays.asList("Zermatt", "Chamonix")), new HashSet<>(Arrays.asList(tags.getTags())));

        // Complete finishes the screen; here it is destroyed before the background save starts.
        TestScheduler io = new TestScheduler();
        // While the handler is set, any request for the io scheduler gets the TestScheduler, so
        // the save started by the Complete click only queues and does not run.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        tagged(add, "stepper_next").performClick();
        // The handler is reset straight after the click so later work uses the normal schedulers
        // again.
        RxJavaPlugins.reset();
        assertTrue(add.isFinishing());
        controller.pause().stop().destroy();
        // The queued save runs only now, after the activity has been destroyed.
        io.triggerActions();
        // The database write completes asynchronously, so the test polls until the trips node
        // exists.
        waitUntil(() -> read("trips") != null);

        Map<String, Map<String, Object>> trips = (Map<String, Map<String, Object>>) read("trips");
        assertEquals(1, trips.size());
        String id = trips.keySet().iterator().next();
        Map<String, Object> trip = trips.get(id);
        assertEquals("Alps", trip.get("tripName"));
        // The checkbox order Hiking then Camping gives the list in that order.
        assertEquals(Arrays.asList("Hiking", "Camping"), trip.get("tripType"));
        assertEquals("Huts and passes", trip.get("mAboutTrip"));
        DateFormat format = DateFormat.getDateInstance();
        List<String> dates = (List<String>) trip.get("listOfDates");
        // A range from today + 1 to today + 3 includes every day in between, so it gives three
        // dates, with the middle day at index 1.
        assertEquals(3, dates.size());
        assertEquals(format.format(first.getTime()), dates.get(0));
        assertEquals(format.format(last.getTime()), dates.get(2));
        assertEquals(new HashSet<>(Arrays.asList("Zermatt", "Chamonix")),
                new HashSet<>(((Map<String, String>) trip.get("listOfDestinations")).values()));
        assertNotNull(trip.get("createdAt"));
        assertEquals(ann, trip.get("mHostUserId"));
        assertEquals(id, trip.get("mTripId"));
        waitUntil(() -> read("users/" + ann + "/hostedTrips") != null);
        // hostedTrips maps generated keys to trip ids, so the new id is looked for among the
        // values.
        assertTrue(((Map<String, Object>) read("users/" + ann + "/hostedTrips")).containsValue(id));
        waitForToast("Trip added");
    }

    @Test
    public void eachStepSaysWhatIsMissing() throws Exception {
        user("Ann");
        AddTripActivity add = start(AddTripActivity.class, new Intent());
        next(add);
        assertEquals("Please enter trip name", ShadowToast.getTextOfLatestToast());
        type(add, R.id.trip_name_edit_text_view, "Alps");
        next(add);
        assertEquals("Please select trip type", ShadowToast.getTextOfLatestToast());
        click(add, R.id.checkbox_solo_trip);
        next(add);
        // The first press passes the name-and-type step, and the second press, with the
        // description still empty, gives the description toast.
        next(add);
        assertEquals("Please enter trip description", ShadowToast.getTextOfLatestToast());
        type(add, R.id.about_trip_edit_text, "Quiet days");
        next(add);
        next(add);
        // The date step lets the earlier press through with no days selected, so this press is on
        // the empty places step.
        next(add);
        assertEquals("Please select the places", ShadowToast.getTextOfLatestToast());
        // A step with something missing never finishes the screen.
        assertFalse(add.isFinishing());
    }

    private static void next(Activity activity) throws Exception {
        tagged(activity, "stepper_next").performClick();
        // Settling after each click lets the step change or toast be processed before the next
        // action.
        settle();
    }

    /** Taps the calendar's day, as shown on its month page. */
    private static void clickDay(Activity activity, Calendar day) throws Exception {
        // The search starts at the decor view so it covers the whole window, whichever calendar
        // page is shown.
        clickDay((ViewGroup) activity.getWindow().getDecorView(), CalendarDay.from(day));
        settle();
    }

    /**
     * Depth-first search that clicks the first matching DayView and returns true, so every
     * enclosing call stops as soon as one click has happened.
     */
    private static boolean clickDay(ViewGroup group, CalendarDay day) throws Exception {
        // DayView and its getDate are reached by reflection, and setAccessible lets the method be
        // invoked even though the class is not referenced directly.
        Method getDate = Class.forName("com.prolificinteractive.materialcalendarview.DayView").getMethod("getDate");
        getDate.setAccessible(true);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only an enabled, visible DayView whose date equals the target is clicked, so hidden
            // or disabled cells for the same day are skipped.
            if (child.getClass().getSimpleName().equals("DayView") && child.isEnabled()
                    && child.getVisibility() == View.VISIBLE && day.equals(getDate.invoke(child))) {
                return child.performClick();
            }
            if (child instanceof ViewGroup && clickDay((ViewGroup) child, day)) {
                return true;
            }
        }
        // False tells the caller this subtree had no match; the top-level caller ignores the
        // result.
        return false;
    }

    /** Opens the place stand-in with the add button, types the name and adds it. */
    private static void pickPlace(AddTripActivity add, String name) throws Exception {
        click(add, R.id.add_places_fab);
        // The add button must have started an activity for result, and that request is reused
        // below to deliver the picker's answer.
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(PlacePickerStandInActivity.class.getName(), request.intent.getComponent().getClassName());
        PlacePickerStandInActivity picker = Robolectric.buildActivity(PlacePickerStandInActivity.class, request.intent).setup().get();
        ((TextView) tagged(picker, "place_name")).setText(name);
        tagged(picker, "add_place").performClick();
        // Feeds the picker's result code and intent back to the add screen, as Android does when
        // the picker returns.
        shadowOf(add).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }
}
