/*
 * Runs one trip's group chat screen. onCreate reads the trip from the intent extra, injects and
 * attaches the presenter and asks it for the current user. setCurrentUser then builds the adapter
 * and starts listening for the trip's messages, which arrive through updateChatMessage and
 * setMessageHistory and are appended to the one list the adapter reads. Sending goes through the
 * presenter; on success the input is cleared and the user's participation in the conversation is
 * recorded.
 */
package com.android.roam.travelapp.ui.chats;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.model.ChatMessage;
import com.android.roam.travelapp.ui.NoNetworkActivity;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.BaseActivity;
import com.android.roam.travelapp.utils.CommonUtils;

import java.util.List;

import javax.inject.Inject;

public class TripChatActivity extends BaseActivity implements TripChatMvpView {

    private static final String TAG = "TripChatActivity";

    /**
     * Intent extra key under which a Serializable TripData must be put; without it nothing beyond
     * the layout is set up.
     */
    private static final String TRIP_DETAILS = "TripDetails";
    @BindView(R.id.edittext_chatbox)
    AppCompatEditText messageEditText;

    @BindView(R.id.button_chatbox_send)
    FrameLayout sendButton;

    @BindView(R.id.reyclerview_message_list)
    RecyclerView messageListRecylerView;

    @BindView(R.id.txtHeading)
    AppCompatTextView titleHeading;

    @BindView(R.id.back_action_button_toolbar)
    AppCompatImageView backButton;

    @BindView(R.id.chat_trip_toolbar)
    Toolbar mToolbar;

    private TripData tripData;

    @Inject
    TripChatMvpPresenter<TripChatMvpView,TripChatMvpInteractor> mPresenter;

    private User currentUser;
    Conversations conversations;
    /**
     * The same list object as the one inside conversations, so adding through either reference
     * changes what the adapter shows.
     */
    private List<ChatMessage> listOfMessages;

    private ChatMessageListAdapter listAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chats_layout);

        setUnBinder(ButterKnife.bind(this));

        Intent intent = getIntent();

        if(intent != null){
            tripData = (TripData)intent.getSerializableExtra(TRIP_DETAILS);
            // A missing trip only logs an error, and the rest of setup, injection included, is
            // skipped.
            if(tripData == null){
                Log.e(TAG,"No details about the trip");
            }else{
                getmActivityComponent().inject(this);

                titleHeading.setText(tripData.getTripName());

                // Created here because setCurrentUser later hands this object to the adapter.
                conversations = new Conversations();
                listOfMessages = conversations.getListMessageData();
                mPresenter.onAttach(this);

                // The adapter and message listening are not set up here but later, in
                // setCurrentUser.
                mPresenter.getCurrentUserDetails();

                setSupportActionBar(mToolbar);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back to the screen while offline opens the no-network
        // screen again.
        if(!isNetworkConnected()){
            hideLoading();
            showMessage(R.string.connect_to_internet);
            startActivity(new Intent(this, NoNetworkActivity.class));
        }
    }

    @Override
    protected void setUp() {

    }

    public static Intent getStartIntent(Context context){
        return new Intent(context,TripChatActivity.class);
    }

    @Override
    public void setCurrentUser(User user) {
        currentUser = user;
        // The adapter needs the user id to tell sent messages from received ones, so it can only
        // be built once the user is known.
        listAdapter = new ChatMessageListAdapter(TripChatActivity.this,conversations,currentUser.getmUserId());
        messageListRecylerView.setLayoutManager(new LinearLayoutManager(this));
        messageListRecylerView.setAdapter(listAdapter);
        // Messages are requested only after the adapter is attached, because updateChatMessage and
        // setMessageHistory both call listAdapter. The trip id serves as the conversation id.
        mPresenter.checkForMessages(tripData.getmTripId());
    }

    @Override
    public void updateChatMessage(ChatMessage chatMessage) {
        // Each new message goes at the end, and the whole list is redrawn.
        conversations.getListMessageData().add(chatMessage);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void chatMessageSentSuccessfully() {
        messageEditText.setText("");
        messageEditText.clearFocus();
        // Participation is recorded only after a send has succeeded, keyed by the user id and the
        // trip id.
        mPresenter.updateUserParticipatedConversation(currentUser.getmUserId(),tripData.getmTripId());
    }

    @Override
    public void setMessageHistory(List<ChatMessage> listMessagesReceived) {
        // History lands after any messages already in the list, in the order it was received.
        listOfMessages.addAll(listMessagesReceived);
        listAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.button_chatbox_send)
    public void sendGroupMessage(){
        String message = messageEditText.getText().toString();

        // Empty text, or a tap before the current user has arrived, is ignored. Nothing is added
        // locally here; the message appears only when the presenter reports it back.
        if(!TextUtils.isEmpty(message) && tripData != null && currentUser != null){
            // The timestamp is taken at the moment of sending, and the sender's name and picture
            // are copied into the message so received bubbles can show them.
            ChatMessage chatMessage = new ChatMessage(message,currentUser.getmUserId(),tripData.getmTripId(),CommonUtils.getMessageTimeStamp(),currentUser.getmUsername(),currentUser.getmProfilePicPath());
            mPresenter.sendMessageToTripGroup(chatMessage);
        }
    }

    @OnClick(R.id.back_action_button_toolbar)
    public void onBackClicked(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is still null here when the trip extra was missing, because injection never
        // ran.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        // Dropped so the destroyed activity no longer holds a presenter reference.
        mPresenter = null;
    }
}
