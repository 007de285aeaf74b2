/*
 * Chats list screen built on BaseFragment. When the host supplies a component, onCreateView binds
 * views, injects the presenter and attaches itself; it then installs a vertical list with an empty
 * adapter. onResume asks the presenter to load conversations, and the presenter returns them
 * through setListOfConversations, which replaces the adapter's data. onDestroyView detaches the
 * presenter, matching the attach in onCreateView.
 */
package com.android.roam.travelapp.ui.chats.listofchats;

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
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Chats tab. Lists the trips the user has conversations in and fetches them again on every resume;
 * tapping a row opens that trip's chat.
 */
public class ListOfChatsFragment extends BaseFragment implements ListOfChatsMvpView {

    @BindView(R.id.list_of_chats_recycler_view)
    RecyclerView recyclerView;

    @Inject
    ListOfChatsMvpPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor> mPresenter;

    private ListOfChatsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_of_chats, container, false);
        ActivityComponent component = getActivityComponent();
        // Binding, injection and attach all need the host's component, which getActivityComponent
        // supplies only under a BaseActivity.
        if (component != null) {
            setUnBinder(ButterKnife.bind(this, view));
            component.inject(this);
            mPresenter.onAttach(this);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; data arrives once the request made in onResume completes.
        adapter = new ListOfChatsAdapter(new ArrayList<TripData>(), getActivity());
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this tab reloads the list.
        mPresenter.getListOfParticipatedConversations();
    }

    @Override
    public void setListOfConversations(List<TripData> listOfConversations) {
        // The whole list is replaced and the adapter is told that everything changed, so there are
        // no per-row change notifications.
        adapter.setListOfParticipatedConversations(listOfConversations);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Detached in onDestroyView, not onDestroy, because the view the presenter talks to goes
        // away here.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
