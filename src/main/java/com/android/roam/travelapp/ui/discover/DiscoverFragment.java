/*
 * Shows trips in a vertical RecyclerView and routes loading through the injected presenter.
 * onAttach takes the Places client from the host MainActivity before the view exists, so the
 * adapter built in onCreateView receives it. onCreateView binds the views, injects the presenter
 * and attaches this view to it. Each onResume asks the presenter for trips, which come back
 * through getAllTrips. onDestroyView detaches the presenter.
 */
package com.android.roam.travelapp.ui.discover;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.di.component.ActivityComponent;
import com.android.roam.travelapp.model.TripDetails;
import com.android.roam.travelapp.ui.base.BaseFragment;
import com.android.roam.travelapp.ui.main.MainActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscoverFragment extends BaseFragment implements DiscoverMvpView {


    private static final String TAG = "DiscoverFragment";

    @BindView(R.id.discover_recycler_view)
    RecyclerView recyclerView;

    @Inject
    DiscoverMvpPresenter<DiscoverMvpView,DiscoverMvpInteractor> mPresenter;

    private MainActivity parentActivity;

    private
    List<TripDetails> listOfTrips;

    private DiscoverListAdapter adapter;

    private GoogleApiClient googlePlacesClient;

    public DiscoverFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is created here so the adapter built in onCreateView starts with an empty,
        // non-null list, which getItemCount relies on.
        listOfTrips = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_discover_fragmet, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            // Order matters: the views are bound, then the presenter is injected, then the
            // presenter is attached, so it only ever sees a view whose fields are set.
            setUnBinder(ButterKnife.bind(this, view));
            component.inject(this);
            mPresenter.onAttach(this);
        }

        configureRecyclerView();
        adapter = new DiscoverListAdapter(listOfTrips, getActivity(), googlePlacesClient);
        recyclerView.setAdapter(adapter);


        return view;
    }

    private void configureRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is a MainActivity.
        parentActivity = (MainActivity) getActivity();
        googlePlacesClient = parentActivity.getGooglePlacesApiClient();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detach runs before the views are torn down. It disposes the presenter's subscriptions,
        // so late results never reach the views.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void getAllTrips(List<TripDetails> listOfTrips) {
        // The fragment's field and the adapter both point to the new list; notifyDataSetChanged
        // then redraws every row because no per-item change is computed.
        this.listOfTrips = listOfTrips;
        adapter.setList(listOfTrips);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trips are fetched again on each resume, so coming back to the screen refreshes the list.
        mPresenter.getAllTrips();
    }
}
