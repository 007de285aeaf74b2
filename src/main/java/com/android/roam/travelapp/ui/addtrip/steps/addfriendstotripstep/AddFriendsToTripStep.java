/*
 * Fragment for one step of the add-trip wizard, where the user searches other users and picks some
 * as trip companions. Once the search field has been tapped, each edit restarts a 500 ms timer.
 * When the timer fires and the text has at least three characters, the presenter is asked to
 * search. The presenter returns matches through searchResults, which refills the suggestion
 * dropdown. Picking a suggestion adds that user to a set, writes the name into the field and
 * pushes the set to the grid adapter. Next and Back move the stepper without any check.
 */
package com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.addtrip.steps.adapter.IStepperData;
import com.android.roam.travelapp.ui.base.BaseFragment;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class AddFriendsToTripStep extends BaseFragment implements BlockingStep, AddFriendsToTripMvpView {

    /**
     * Milliseconds of quiet after the last edit before a search fires; each keystroke cancels the
     * pending task, so only a pause this long sends a query.
     */
    private static final long DEBOUNCE_TIME_OUT = 500;
    /**
     * Shortest text that is searched: "ab" sends nothing, "abc" does.
     */
    private static final int MINIMUM_THRESHOLD = 3;
    private AddFriendsToTripAdapter addFriendsToTripAdapter;
    private List<User> userList;
    /**
     * A set, so picking the same user twice adds them once; sameness is decided by User's equals
     * and hashCode.
     */
    private Set<User> selectedUserList;

    @BindView(R.id.add_friends_to_trip_auto_complete)
    AutoCompleteTextView autoCompleteTextView;
    @BindView(R.id.friends_grid_view)
    GridView  listOfUsersGridView;
    private IStepperData addTripActivity;
    private FriendsListAdapter mFriendsListAdapter;
    /**
     * Pending debounce timer, replaced on every edit; null until the first edit.
     */
    private Timer timer;

    @Inject
    AddFriendsToTripMvpPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor> mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onCreateView, so with the retained instance they outlive
        // a rebuilt view; onCreateView hands userList to each new suggestion adapter.
        userList = new ArrayList<>();
        selectedUserList = new HashSet<>();
        // Must run before mPresenter.onAttach, because mPresenter is null until injection.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        // A retained fragment skips onCreate on configuration changes, so injection and onAttach
        // run once per instance.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_friends_to_trip_step, container, false);
        // Must come before the adapters are attached, since the view fields stay null until
        // binding.
        setUnBinder(ButterKnife.bind(this, view));

        addFriendsToTripAdapter = new AddFriendsToTripAdapter(getContext(), userList);
        mFriendsListAdapter = new FriendsListAdapter(getContext());

        listOfUsersGridView.setAdapter(mFriendsListAdapter);
        autoCompleteTextView.setAdapter(addFriendsToTripAdapter);
        autoCompleteTextView.setOnItemClickListener(friendSelectedListener);
        return view;
    }


    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // Advances unconditionally; verifyStep returns null, which the stepper treats as no error.
        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
            callback.goToPrevStep();
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void searchResults(List<User> userList) {
        // Called by the presenter with the matches for the last query; resetting the adapter on
        // the field makes it re-read the new list before the dropdown is forced open.
        this.userList = userList;
        addFriendsToTripAdapter.setUserList(userList);
        autoCompleteTextView.setAdapter(addFriendsToTripAdapter);
        autoCompleteTextView.showDropDown();
    }

    @OnClick(R.id.add_friends_to_trip_auto_complete)
    public void autoCompleteTextViewOnClick(){
        // The search watcher is attached only after a tap on the field, once however often it is
        // tapped; picking a user detaches it again.
        autoCompleteTextView.removeTextChangedListener(searchUserTextWatcher);
        autoCompleteTextView.addTextChangedListener(searchUserTextWatcher);
    }

    TextWatcher searchUserTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Drops the search scheduled by the previous edit, so only the final edit of a burst
            // counts.
            if (timer != null) {
                timer.cancel();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The text is captured now because the task runs later, on the Timer's own background
            // thread.
            final String searchedUser = editable.toString();
            timer = new Timer();
            // Runs once after DEBOUNCE_TIME_OUT. For example, typing "j", "o", "h" less than 500
            // ms apart schedules three tasks, but the first two are cancelled, so only "joh" is
            // searched.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                        // Shorter text after the pause sends no request and leaves the dropdown as
                        // it was.
                        if (searchedUser.length() >= MINIMUM_THRESHOLD ) {
                        mPresenter.searchListOfUsers(searchedUser);
                    }
                }
            },DEBOUNCE_TIME_OUT);

        }
    };


    private AdapterView.OnItemClickListener friendSelectedListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // The item comes from the suggestion adapter that feeds the dropdown.
            User user = (User) adapterView.getItemAtPosition(i);
            selectedUserList.add(user);
            // Detached before setText so that writing the username does not start another search.
            autoCompleteTextView.removeTextChangedListener(searchUserTextWatcher);
            autoCompleteTextView.setText(user.getmUsername());
            // The set is copied into a list for the grid; HashSet order is not insertion order, so
            // the cells may reorder between picks.
            List<User> list = new ArrayList<>(selectedUserList);
            mFriendsListAdapter.updateListOfFriends(list);
            // updateListOfFriends only swaps the reference; this call makes the grid redraw.
            mFriendsListAdapter.notifyDataSetChanged();

        }
    };


}
