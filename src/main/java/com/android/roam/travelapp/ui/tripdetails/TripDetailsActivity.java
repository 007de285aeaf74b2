/*
 * Shows one trip and lets the viewer request to join it or open its chat. onCreate unpacks the
 * TripDetails extra, attaches the presenter and sets up an empty horizontal companions list.
 * onResume checks connectivity, fills the text views and adds the host to the list. It then asks
 * the presenter whether the viewer is the host and who the trip's companions are. The
 * TripDetailsMvpView methods below are the entry points for those results. They share tripData,
 * listOfCompanions, message and isSameUserAsHost, so every action that reads tripData depends on
 * onCreate having found it.
 */
package com.android.roam.travelapp.ui.tripdetails;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.model.TripDetails;
import com.android.roam.travelapp.ui.NoNetworkActivity;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.BaseActivity;
import com.android.roam.travelapp.ui.chats.TripChatActivity;
import com.android.roam.travelapp.ui.dialogs.MyDefaultDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Activity with detailed information about upcoming trip. Shows the
 * basic information about a trip as well as a list of all trip companions. It provides clickable FAB
 * for a user who wants to join the trip and FAB to open the trip chat room.
 */

public class TripDetailsActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener,
        MyDefaultDialog.NoticeDialogListener, TripDetailsMvpView {
    private static final String TAG = "TripDetailsActivity";
    /**
     * Intent extra key used both to read the incoming TripDetails and to pass TripData on to the
     * chat screen.
     */
    private static final String TRIP_DETAILS = "TripDetails";
    /**
     * Separator for joined lists, e.g. ["Hiking", "Camping"] becomes "Hiking, Camping".
     */
    private static final String DELIMITER = ", ";

    private GoogleApiClient googlePlacesApiClient;

    @BindView(R.id.trip_type_details_text_view)
    TextView tripTypeTextView;

    @BindView(R.id.trip_about_textview)
    TextView tripInfoTextView;

    @BindView(R.id.list_of_places_text_view)
    TextView listOfPlacesTextView;

    @BindView(R.id.start_date_text_view)
    TextView startDateTextView;

    @BindView(R.id.end_date_textview)
    TextView endDateTextView;

    @BindView(R.id.trip_name_details_text_view)
    TextView tripNameTextView;

    @BindView(R.id.back_button_toolbar)
    ImageView backButtonToolbar;

    @BindView(R.id.join_trip)
    FloatingActionButton joinTripButton;

    @BindView(R.id.companions_recycler_view)
    RecyclerView companionsRecyclerView;

    @BindView(R.id.backdrop)
    AppCompatImageView backgroundImage;

    @BindView(R.id.chat_fab)
    FloatingActionButton chatFloatingActionButton;

    @Inject
    TripDetailsMvpPresenter<TripDetailsMvpView, TripDetailsMvpInteractor> mPresenter;

    private CompanionsListAdapter listAdapter;

    /**
     * Set-backed store for host and companions. It is copied into a fresh ArrayList whenever the
     * adapter is refreshed.
     */
    private Set<User> listOfCompanions;

    private TripData tripData;

    /**
     * Holds the join request text between the dialog's positive click and the success callback
     * that forwards it to the host notification.
     */
    private String message = "";

    /**
     * Becomes true only after the isSameUser callback. Until then even the host goes through the
     * invite-accepted check when opening chat.
     */
    private boolean isSameUserAsHost;

    private User mTripHost;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trip_details_layout);
        setUnBinder(ButterKnife.bind(this));
        // Injection must precede any use of mPresenter below.
        getmActivityComponent().inject(this);

        // getting intent and accessing TripData instance
        Intent tripDetailsIntent = getIntent();
        if (tripDetailsIntent != null) {
            TripDetails tripDetails = (TripDetails) tripDetailsIntent.getSerializableExtra(TRIP_DETAILS);
            // If tripData is null, nothing else is set up. onResume then skips all loading, since
            // it also tests tripData.
            tripData = tripDetails.getTripData();
            if (tripData == null) {
                Log.e(TAG, "No details about the trip");

            } else {
                // found trip details, set everything up
                listOfCompanions = new HashSet<>();
                // The view is attached before onResume issues any presenter requests.
                mPresenter.onAttach(this);
                mTripHost = tripDetails.getUser();
                configureTripTypeImage();
                // setting up the list of trip companions
                listAdapter = new CompanionsListAdapter(new ArrayList<>(listOfCompanions), this);
                LinearLayoutManager horizontalLayoutManagaer
                        = new LinearLayoutManager(TripDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
                companionsRecyclerView.setLayoutManager(horizontalLayoutManagaer);
                companionsRecyclerView.setAdapter(listAdapter);


            }
        }

    }

    /**
     * Sets the background image of a trip depending on trip type
     */
    private void configureTripTypeImage() {
        if (tripData != null) {
            List<String> listOfTripTypes = tripData.getTripType();
            if (listOfTripTypes.contains("Foodie Trip")) {
                backgroundImage.setImageResource(R.drawable.ic_food_trip_background);
            } else if (listOfTripTypes.contains("Road Trip")) {
                backgroundImage.setImageResource(R.drawable.ic_road_trip);
            } else {
                if (listOfTripTypes.contains("Solo Trip")) {
                    backgroundImage.setImageResource(R.drawable.ic_solo_trip_back);
                }
                if (listOfTripTypes.contains("Hiking")) {
                    backgroundImage.setImageResource(R.drawable.mountains_back);
                } else if (listOfTripTypes.contains("Camping")) {
                    backgroundImage.setImageResource(R.drawable.ic_campfire_background);
                }
            }

        }
    }

    /**
     * Runs on every onResume. It rebuilds the adapter's list from the set, so the host appears
     * alongside whatever companions are already stored.
     */
    private void addTripHostToTouristList() {
        if (listOfCompanions != null) {
            listOfCompanions.add(mTripHost);
            listAdapter.setCompanionList(new ArrayList<>(listOfCompanions));
            listAdapter.notifyDataSetChanged();
        }

    }


    @Override
    protected void setUp() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // check first if there is a network connection
        if (!isNetworkConnected()) {
            hideLoading();
            showMessage(R.string.connect_to_internet);
            Intent intent = new Intent(this, NoNetworkActivity.class);
            startActivity(intent);
        } else if (tripData != null) {
            // update UI with information about trip
            updateUI();
            // adding trip host to companions as adapter need only List of Users
            addTripHostToTouristList();
            // checking if trip host and currently logged user are the same
            mPresenter.checkIfSameUser(tripData.getmHostUserId());

            // get all users which already signed up for trip
            mPresenter.getListOfTripCompanions(tripData.getmTripId());

        }

    }

    private void updateUI() {
        if (tripData != null) {
            tripNameTextView.setText(tripData.getTripName());
            tripTypeTextView.setText(getTripTypeDetails());
            tripInfoTextView.setText(getString(R.string.info_about, tripData.getmAboutTrip()));
            startDateTextView.setText(getString(R.string.departure, getStartDate()));
            endDateTextView.setText(getString(R.string.arrival, getEndDate()));
            listOfPlacesTextView.setText(getString(R.string.places, getPlaceDetails()));
        }
    }


    /**
     * First entry of the date list, or "" when the list is null or empty.
     */
    private String getStartDate() {
        String startDate = "";
        List<String> listOfDates = tripData.getListOfDates();
        if (listOfDates != null && !listOfDates.isEmpty()) {
            startDate = listOfDates.get(0);
        }
        return startDate;
    }


    /**
     * Last entry of the date list, e.g. ["Mon", "Tue", "Wed"] gives "Wed". A single-date list
     * yields the same value as getStartDate.
     */
    private String getEndDate() {
        String endate = "";
        List<String> listOfDates = tripData.getListOfDates();
        if (listOfDates != null && !listOfDates.isEmpty()) {
            endate = listOfDates.get(listOfDates.size() - 1);
        }
        return endate;
    }

    private String getTripTypeDetails() {
        String tripTypes = "";
        List<String> listOfTrips = tripData.getTripType();
        if (listOfTrips != null) {
            if (listOfTrips.size() != 0) {
                tripTypes = TextUtils.join(DELIMITER, listOfTrips);
            }
        }
        return tripTypes;
    }

    private String getDatesDetails() {
        String dates = "";
        List<String> listOfDays = tripData.getListOfDates();
        if (listOfDays != null) {
            if (listOfDays.size() != 0) {
                dates = TextUtils.join(DELIMITER, listOfDays);
            }
        }
        return dates;
    }

    /**
     * Only the map's values are shown, in the map's own iteration order; keys are ignored.
     */
    private String getPlaceDetails() {
        String placesNames = "";
        Map<String, String> listOfDestinations = tripData.getListOfDestinations();
        if (listOfDestinations != null) {
            if (listOfDestinations.size() != 0) {
                placesNames = TextUtils.join(DELIMITER, listOfDestinations.values());
            }
        }
        return placesNames;
    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Routes Google API connection failures to the base activity's error display using the
        // result's message.
        onError(connectionResult.getErrorMessage());
    }

    @OnClick(R.id.back_button_toolbar)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.join_trip)
    public void joinTrip() {
        // Joining starts with a check for an existing request; inviteAlreadySent or inviteNotSent
        // carry on from there.
        mPresenter.checkIfInviteAlreadySent(tripData.getmTripId());

    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        // The EditText lives in the join_trip_dialog layout passed to MyDefaultDialog in
        // inviteNotSent, so it is looked up on the dialog's own Dialog window rather than on this
        // activity.
        EditText joinTripMessageEditText = dialog.getDialog().findViewById(R.id.join_trip_message_et);
        // Stored in the field so sendInvitationSucessfull can still reach it after the request
        // completes.
        message = joinTripMessageEditText.getText().toString();
        mPresenter.sendInvitationToJoinTrip(tripData.getmTripId(), message, tripData.getmHostUserId());

    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
        // do nothing
    }

    @Override
    public void isSameUser() {
        // hiding request to join trip button
        joinTripButton.setVisibility(View.INVISIBLE);
        isSameUserAsHost = true;
    }

    @Override
    public void inviteAlreadySent() {
        showMessage(R.string.invite_already_sent);
    }

    @Override
    public void inviteNotSent() {
        // show dialog box to fill message and send invite to join the trip
        DialogFragment joinTripDialog = MyDefaultDialog.newInstance(R.layout.join_trip_dialog,
                R.string.send_request, R.string.cancel);
        joinTripDialog.show(getFragmentManager(), "joinTrip");
    }

    @Override
    public void fillCompanionListView(List<User> tripInvites) {
        if (tripInvites != null && !tripInvites.isEmpty()) {
            listOfCompanions.addAll(tripInvites);
            listAdapter.setCompanionList(new ArrayList<>(listOfCompanions));
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sendInvitationSucessfull() {
        showMessage(R.string.invite_successfull);
        // Uses the message captured in onDialogPositiveClick. An empty text is sent if the dialog
        // text was empty.
        mPresenter.sendNotificationToHost(tripData, message);
    }

    @Override
    public void setTripInviteAcceptStatus(boolean inviteAcceptStatus) {
        if (inviteAcceptStatus == true) {
            startTripChatActivity();
        } else {
            showMessage(R.string.chat_not_allowed);
        }
    }

    @OnClick(R.id.chat_fab)
    public void openChatRoom() {
        // The host skips the accepted-invite check. Everyone else waits for
        // setTripInviteAcceptStatus to open or refuse the chat.
        if (isSameUserAsHost) {
            startTripChatActivity();
        } else {
            mPresenter.checkIfInviteAccepted(tripData.getmTripId());
        }
    }

    private void startTripChatActivity() {
        Intent intent = TripChatActivity.getStartIntent(this);
        // Only the TripData is passed on, not the host User read from the incoming TripDetails.
        intent.putExtra(TRIP_DETAILS, tripData);
        startActivity(intent);
    }
}
