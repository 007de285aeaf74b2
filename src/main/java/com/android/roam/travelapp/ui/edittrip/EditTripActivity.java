/*
 * Shows an existing trip from the launching intent on an editable screen and hands the edited trip
 * to the presenter. onCreate reads the TripData extra, sets up the horizontal companions list and
 * calls configureView, which fills the name, about text, trip-type checkboxes and calendar range,
 * then asks the presenter about the trip's invites. Checkbox clicks keep setOfTripTypes in step
 * with the boxes, and confirmed dialogs write straight into tripData. Choosing the save menu item
 * copies the calendar selection and the type set into tripData and passes it to
 * mPresenter.updateTripData.
 */
package com.android.roam.travelapp.ui.edittrip;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.network.model.trips.TripInvite;
import com.android.roam.travelapp.model.Companion;
import com.android.roam.travelapp.ui.NoNetworkActivity;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.BaseActivity;
import com.android.roam.travelapp.ui.dialogs.MyDefaultDialog;
import com.android.roam.travelapp.utils.CommonUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class EditTripActivity extends BaseActivity implements EditTripMvpView, MyDefaultDialog.NoticeDialogListener {
    /**
     * Key of the serialized TripData extra read in onCreate; the sender must put the trip under
     * this same key.
     */
    private static final String INTENT_EXTRA_TRIP_DATA = "TripData";
    /**
     * Dialog tags: onDialogPositiveClick picks its branch by comparing dialog.getTag() with these,
     * so each show() call must use the matching tag.
     */
    private static final String EDIT_TRIP_NAME_TAG = "editTripName";
    private static final String EDIT_TRIP_ABOUT_TAG = "editTripAbout";
    private static final String TAG = "EditTripActivity";
    private static final String ACCPET_REQUEST_DIALOG = "acceptRequest";
    /**
     * Set by the activity component's inject call in onCreate and attached to this view right
     * after.
     */
    @Inject
    EditTripMvpPresenter<EditTripMvpView, EditTripMvpInteractor> mPresenter;
    @BindView(R.id.edit_trip_name_text_view)
    AppCompatTextView tripNameTextView;
    @BindView(R.id.edit_about_trip_text_view)
    AppCompatTextView aboutTripTextView;
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.checkbox_hiking)
    CheckBox hikingCheckBox;
    @BindView(R.id.checkbox_camping)
    CheckBox campingCheckBox;
    @BindView(R.id.checkbox_road_trip)
    CheckBox roadTripCheckBox;
    @BindView(R.id.checkbox_foodie_trip)
    CheckBox foodieTripCheckBox;
    @BindView(R.id.checkbox_solo_trip)
    CheckBox soloTripCheckBox;
    @BindView(R.id.edit_trip_toolbar)
    Toolbar toolbar;
    @BindView(R.id.companions_recycler_view)
    RecyclerView companionsRecyclerView;

    @BindView(R.id.companion_layout)
    CardView companionLayout;

    /**
     * Trip being edited; dialog results and the save action write into this object, and the same
     * object is what updateTripData receives. Stays null when the extra is missing, and then the
     * screen is never configured.
     */
    private TripData tripData;
    /**
     * Trip-type labels currently chosen, seeded from the trip in setTripType and changed by
     * checkbox clicks; being a set, re-adding a label keeps a single copy.
     */
    private Set<String> setOfTripTypes;
    private TripInvitesListAdapter tripInvitesListAdapter;
    /**
     * User id from the latest showAcceptDialog call, read when the accept dialog is confirmed; a
     * second call before confirming overwrites it.
     */
    private String userIdOfFriendRequest;
    /**
     * Buffer of formatted calendar dates, cleared and refilled on each save and then handed to
     * tripData.
     */
    private List<String> listOfDates;
    /**
     * Starts empty and is given to the adapter; setListOfCompanions swaps in a new list.
     */
    private List<Companion> listOfCompanions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_trip);
        // Binding comes right after setContentView because it looks the annotated views up in that
        // layout.
        setUnBinder(ButterKnife.bind(this));
        // Injection has to precede onAttach, which is called on mPresenter.
        getmActivityComponent().inject(this);
        mPresenter.onAttach(this);
        Intent tripDetailsIntent = getIntent();
        // The containers are created before the null check, so checkbox clicks find a non-null set
        // even when no trip was passed.
        setOfTripTypes = new HashSet<>();
        listOfDates = new ArrayList<>();
        listOfCompanions = new ArrayList<>();
        if (tripDetailsIntent != null) {
            // A missing extra gives null and only logs an error, leaving the views unfilled.
            tripData = (TripData) tripDetailsIntent.getSerializableExtra(INTENT_EXTRA_TRIP_DATA);
            if (tripData == null) {
                Log.e(TAG, "No details about the trip");
            } else {
                // The adapter starts with the empty list; companions reach it later through
                // setListOfCompanions.
                tripInvitesListAdapter = new TripInvitesListAdapter(listOfCompanions, this);
                LinearLayoutManager horizontalLayoutManagaer
                        = new LinearLayoutManager(EditTripActivity.this, LinearLayoutManager.HORIZONTAL, false);
                // Shown here; getListOfCompanions hides both again when the trip has no invites.
                companionsRecyclerView.setVisibility(View.VISIBLE);
                companionLayout.setVisibility(View.VISIBLE);
                companionsRecyclerView.setLayoutManager(horizontalLayoutManagaer);
                companionsRecyclerView.setAdapter(tripInvitesListAdapter);
                // The toolbar becomes the action bar, which is where onCreateOptionsMenu places
                // the save item.
                setSupportActionBar(toolbar);
                // Runs last because it needs the bound views, the adapter and tripData.
                configureView();
            }
        }
    }

    private void configureView() {
        tripNameTextView.setText(tripData.getTripName());
        aboutTripTextView.setText(tripData.getmAboutTrip());
        setTripType();
        setSelecetedDates();
        getListOfCompanions();
    }

    /**
     * A null or empty invite map hides the companions card; otherwise a new list of the invite
     * values goes to the presenter, and nothing from its answer is applied in this method.
     */
    private void getListOfCompanions() {
        if (tripData != null) {
            HashMap<String, TripInvite> invites = tripData.getCompanions();
            if (invites == null || invites.isEmpty()) {
                companionsRecyclerView.setVisibility(View.GONE);
                companionLayout.setVisibility(View.GONE);
            } else {
                mPresenter.getListOfCompanions(new ArrayList<>(invites.values()));
            }
        }
    }

    /**
     * Only the first and last dates after sorting matter, so gaps in the stored list show as
     * filled: stored days 5, 2 and 9 sort to 2, 5, 9 and the range 2 through 9 is selected, days 3
     * to 8 included.
     */
    private void setSelecetedDates() {
        if (tripData != null) {
            List<String> setOfDates = tripData.getListOfDates();
            if (setOfDates != null && !setOfDates.isEmpty()) {
                // The list is sorted in place before the first and last entries are read.
                CommonUtils.sortDates(setOfDates);
                int size = setOfDates.size();
                // Select the range from the first to the last day
                calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE);
                // Moves the visible month to the first trip day before the range is drawn.
                calendarView.setCurrentDate(new Date(setOfDates.get(0)));
                calendarView.selectRange(new CalendarDay(new Date(setOfDates.get(0))), new CalendarDay(new Date(setOfDates.get(size - 1))));
            }
        }
    }

    /**
     * Seeds setOfTripTypes with every stored label and ticks each box whose exact label appears. A
     * label matching no box, say stored Hiking and Beach, ticks only the hiking box, yet Beach
     * stays in the set and is written back on save.
     */
    private void setTripType() {
        if (tripData != null) {
            List<String> listOfTripTypes = tripData.getTripType();
            if (listOfTripTypes != null && !listOfTripTypes.isEmpty()) {
                setOfTripTypes.addAll(listOfTripTypes);
                if (listOfTripTypes.contains("Hiking")) {
                    hikingCheckBox.setChecked(true);
                }
                if (listOfTripTypes.contains("Camping")) {
                    campingCheckBox.setChecked(true);
                }
                if (listOfTripTypes.contains("Road Trip")) {
                    roadTripCheckBox.setChecked(true);
                }
                if (listOfTripTypes.contains("Foodie Trip")) {
                    foodieTripCheckBox.setChecked(true);
                }
                if (listOfTripTypes.contains("Solo Trip")) {
                    soloTripCheckBox.setChecked(true);
                }
            }
        }
    }

    /**
     * Empty; all setup happens in onCreate.
     */
    @Override
    protected void setUp() {
    }

    /**
     * Opens the shared dialog with the name layout; the tag makes onDialogPositiveClick read
     * edit_trip_name_edit_text from it.
     */
    @OnClick(R.id.edit_trip_name_text_view)
    public void editTripName() {
        DialogFragment editTripNameDialog = MyDefaultDialog.newInstance(R.layout.edit_trip_name_dialog, R.string.done, R.string.cancel);
        editTripNameDialog.show(getFragmentManager(), EDIT_TRIP_NAME_TAG);
    }

    /**
     * Same as editTripName, with the about layout and tag.
     */
    @OnClick(R.id.edit_about_trip_text_view)
    public void editAboutTrip() {
        DialogFragment editAboutTripDialog = MyDefaultDialog.newInstance(R.layout.edit_trip_about_dialog, R.string.done, R.string.cancel);
        editAboutTripDialog.show(getFragmentManager(), EDIT_TRIP_ABOUT_TAG);
    }

    /**
     * The box state is read after the click has toggled it, so checked means the label was just
     * chosen; each branch adds or removes the label to mirror its box, and an id outside the
     * switch changes nothing.
     */
    @OnClick({R.id.checkbox_hiking,R.id.checkbox_camping,R.id.checkbox_road_trip,R.id.checkbox_foodie_trip,R.id.checkbox_solo_trip})
    public void onCheckboxClicked(View view) {
        boolean checked = ((CheckBox) view).isChecked();
        switch(view.getId()) {
            case R.id.checkbox_hiking:
                if (checked) {
                    setOfTripTypes.add("Hiking");
                } else {
                    setOfTripTypes.remove("Hiking");
                }
                break;
            case R.id.checkbox_camping:
                if (checked) {
                    setOfTripTypes.add("Camping");
                } else {
                    setOfTripTypes.remove("Camping");
                }
                break;
            case R.id.checkbox_road_trip:
                if(checked) {
                    setOfTripTypes.add("Road Trip");
                } else {
                    setOfTripTypes.remove("Road Trip");
                }
                break;
            case R.id.checkbox_foodie_trip:
                if (checked) {
                    setOfTripTypes.add("Foodie Trip");
                } else {
                    setOfTripTypes.remove("Foodie Trip");
                }
                break;
            case R.id.checkbox_solo_trip:
                if (checked) {
                    setOfTripTypes.add("Solo Trip");
                } else {
                    setOfTripTypes.remove("Solo Trip");
                }
                break;
        }
    }

    /**
     * Routes the confirm button by dialog tag. Name and about change only for non-empty text, so
     * blank input keeps the old value. Name and about edits land in tripData only and are sent when
     * the menu save item is chosen; an accepted request is stored at once.
     */
    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        String tag = dialog.getTag();
        // A dialog without a tag or without a live inner Dialog is ignored.
        if (tag != null && dialog.getDialog() != null) {
            switch (tag) {
                case EDIT_TRIP_NAME_TAG:
                    AppCompatEditText editText = dialog.getDialog().findViewById(R.id.edit_trip_name_edit_text);
                    String tripName = editText.getText().toString();
                    if (!TextUtils.isEmpty(tripName)) {
                        tripData.setTripName(tripName);
                        tripNameTextView.setText(tripName);
                    }
                    break;
                case EDIT_TRIP_ABOUT_TAG:
                    editText = dialog.getDialog().findViewById(R.id.trip_about_edit_text_view);
                    String tripAbout = editText.getText().toString();
                    if (!TextUtils.isEmpty(tripAbout)) {
                        tripData.setmAboutTrip(tripAbout);
                        aboutTripTextView.setText(tripAbout);
                    }
                    break;
                case ACCPET_REQUEST_DIALOG:
                    // Update the invites in the UI and the tripData object, and store the acceptance.
                    if (tripData.getCompanions().containsKey(userIdOfFriendRequest)) {
                        tripData.getCompanions().get(userIdOfFriendRequest).setInviteAccepted(true);
                    }
                    // Redraws every row, not just the one that changed.
                    tripInvitesListAdapter.notifyDataSetChanged();
                    // The store call is made even when the id was not among the trip's invites.
                    mPresenter.updateInviteStatusForUser(userIdOfFriendRequest, tripData.getmTripId());
                    break;
            }
        }
    }

    /**
     * Cancel leaves tripData and the views unchanged.
     */
    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {

    }

    /**
     * Checked on each resume; while offline it opens NoNetworkActivity on top without finishing
     * this activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isNetworkConnected()) {
            hideLoading();
            showMessage(R.string.connect_to_internet);
            startActivity(new Intent(EditTripActivity.this, NoNetworkActivity.class));
        }
    }

    /**
     * Closes the screen without calling the presenter, so nothing held in tripData is sent.
     */
    @OnClick(R.id.cancel_action_button_toolbar)
    public void cancelEditTripActivity() {
        finish();
    }

    /**
     * Formats each selected day with the CommonUtils date format, sorts the strings and stores
     * them in tripData; an empty selection keeps the trip's dates as they were. The same
     * listOfDates object is passed every time, so the list tripData holds is cleared and refilled
     * on the next save.
     */
    private void getSelectedDates() {
        List<CalendarDay> listOfSelectedDates = calendarView.getSelectedDates();
        if (!listOfSelectedDates.isEmpty()) {
            listOfDates.clear();
            for(CalendarDay date:listOfSelectedDates) {
                listOfDates.add(CommonUtils.getSimpleDateFormat().format(date.getDate()));
            }
            if (listOfDates != null) {
                CommonUtils.sortDates(listOfDates);
                tripData.setListOfDates(listOfDates);
            }
        }
    }

        /**
         * Returning true makes the inflated save menu show.
         */
        @Override
        public boolean onCreateOptionsMenu (Menu menu){
            getMenuInflater().inflate(R.menu.edit_trip_menu, menu);
            return true;
        }

        /**
         * Save copies dates and types into tripData before calling the presenter, so the update
         * carries the latest selection; the type list is a new copy of the set, so later clicks do
         * not alter what was sent. Other items go to the superclass.
         */
        @Override
        public boolean onOptionsItemSelected (MenuItem item){
            switch (item.getItemId()) {
                case R.id.edit_trip_menu:
                    // Call updateTripData method from presenter
                    getSelectedDates();
                    tripData.setTripType(new ArrayList<>(setOfTripTypes));
                    mPresenter.updateTripData(tripData);
                    return true;

                default:
                    return super.onOptionsItemSelected(item);
            }
        }

    /**
     * Ignored on this screen.
     */
    @Override
    public void setUser(User user) {

    }

    /**
     * An empty list keeps the current companions; otherwise the field and the adapter both take
     * the new list and every row redraws.
     */
    @Override
    public void setListOfCompanions(List<Companion> companions) {
        if (!companions.isEmpty()) {
            listOfCompanions = companions;
            tripInvitesListAdapter.setCompanionList(listOfCompanions);
            tripInvitesListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    /**
     * Remembers userId for the accept branch of onDialogPositiveClick; message is not used here.
     */
    @Override
    public void showAcceptDialog(String userId,String message) {
        userIdOfFriendRequest = userId;
        DialogFragment acceptRequestDialog = MyDefaultDialog.newInstance(R.layout.accept_request_dialog, R.string.accept, R.string.cancel);
        acceptRequestDialog.show(getFragmentManager(), ACCPET_REQUEST_DIALOG);
    }

    @Override
    public void finishActivity() {
        finish();
    }

}
