/*
 * Screen listing the user's trips, with a button that opens the add-trip screen. onCreateView
 * injects the presenter, binds the views, attaches itself as the presenter's view and installs a
 * vertical TripListAdapter. onResume requests trips again, and fillUserTripData swaps the
 * adapter's list and toggles between the list and an empty-state layout. onDestroyView detaches
 * from the presenter. Place-selection and connection callbacks are logged, and a selected place
 * opens the add-trip screen.
 */
package com.android.roam.travelapp.ui.usertrips;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.di.component.ActivityComponent;
import com.android.roam.travelapp.ui.addtrip.AddTripActivity;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.BaseFragment;
import com.android.roam.travelapp.ui.main.MainActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserTripsFragment extends BaseFragment implements
        PlaceSelectionListener,
        GoogleApiClient.OnConnectionFailedListener,
        UserTripMvpView {
    private static final String TAG = "UserTripsFragment";

    @Inject
    UserTripMvpPresenter<UserTripMvpView, UserTripMvpInteractor> mPresenter;

    @BindView(R.id.add_trip_fab)
    public FloatingActionButton addTripButton;

    @BindView(R.id.empty_layout)
    public FrameLayout emptySetLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView userTripsRecyclerView;

    private TripListAdapter adapter;
    /**
     * Created empty in onCreate so the adapter has a list before the first load; fillUserTripData
     * later gives the adapter a new list instead of changing this one.
     */
    private List<TripData> listOfUserTrips;

    private MainActivity parentActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listOfUserTrips = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_trips, container, false);

        ActivityComponent component = getActivityComponent();

        // Injection, view binding and presenter attach all depend on the component, and the rest
        // of this method and onResume assume it was present.
        if (component != null) {
            component.inject(this);

            setUnBinder(ButterKnife.bind(this, view));

            mPresenter.onAttach(this);
        }

        // Uses the bound RecyclerView, so it has to come after the bind call above.
        setUpRecyclerView();
        adapter = new TripListAdapter(getActivity(), listOfUserTrips);
        userTripsRecyclerView.setAdapter(adapter);

        return view;
    }

    private void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userTripsRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onPlaceSelected(Place place) {
        Log.i(TAG, "User Selected place " + place);
        if (place != null) {
            startActivity(AddTripActivity.getStartIntent(getActivity()));
        } else {
            Log.e(TAG,"cannot retrieve the place");
        }
    }

    @Override
    public void onError(Status status) {
        Log.e(TAG, "Error in retriving places" + status.getStatusMessage());
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e(TAG,"Erorr in connecting to google play services" + connectionResult);
    }

    @OnClick(R.id.add_trip_fab)
    public void addTrip() {
        startActivity(AddTripActivity.getStartIntent(getActivity()));
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        parentActivity = (MainActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the add or edit screens reloads the list.
        mPresenter.getCurrentUserTrips();
    }

    @Override
    public void fillUserTripData(List<TripData> listOfTrips) {
        // An empty result hides the list and shows the empty-state layout, and the adapter still
        // receives the list so its item count becomes zero.
        if (listOfTrips.isEmpty()) {
            userTripsRecyclerView.setVisibility(View.GONE);
            emptySetLayout.setVisibility(View.VISIBLE);
        } else {
            userTripsRecyclerView.setVisibility(View.VISIBLE);
            emptySetLayout.setVisibility(View.GONE);
        }

        // setList does not notify, so notifyDataSetChanged is needed for the rows to redraw.
        adapter.setList(listOfTrips);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Detaches before the views are torn down, because the presenter checks attachment before
        // delivering a successful result.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
