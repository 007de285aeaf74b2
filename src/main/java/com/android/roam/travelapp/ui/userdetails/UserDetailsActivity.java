/*
 * Shows another user's profile, picture, name and an animated trip count, from values passed in
 * the launching Intent, and lets the viewer follow or unfollow that user. onCreate reads the
 * extras and attaches the injected presenter. Each onResume either opens the no-network screen or
 * asks the presenter whether the profile is the viewer's own and whether it is already followed.
 * Answers come back through the view callbacks, which set the button's visibility, its label and
 * the flag that decides what the next tap does.
 */
package com.android.roam.travelapp.ui.userdetails;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.NoNetworkActivity;
import com.android.roam.travelapp.ui.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import javax.inject.Inject;

public class UserDetailsActivity extends BaseActivity implements UserDetailsMvpView {

    private static final String TAG = "UserDetailsActivity";
    @BindView(R.id.user_profile_details_image_view)
    AppCompatImageView userProfileImageView;

    @BindView(R.id.user_name_details_text_view)
    TextView userNameTextView;

    @BindView(R.id.user_profile_details_follow_button)
    Button followButton;

    @BindView(R.id.user_number_of_trips)
    TextView numberOfTripsTextView;

    /**
     * Filled by the inject call in onCreate, which must run before the presenter is used a few
     * lines further down.
     */
    @Inject
    UserDetailsMvpPresenter<UserDetailsMvpView, UserDetailsMvpInteractor> mPresenter;

    /**
     * The empty defaults survive only when there is no Intent; an Intent that lacks a string extra
     * sets that field to null.
     */
    private String otherUserId = "", otherUserName = "", otherUserProfilePic = "";
    private int otherUserNoOfTrips;
    private boolean following;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_details_fragment);
        // Binding needs the layout set just above, since it looks the views up in it.
        setUnBinder(ButterKnife.bind(this));
        getmActivityComponent().inject(this);
        Intent userDetailsIntent = getIntent();
        if (userDetailsIntent == null) {
            Log.e(TAG, "cannot get user info from trip details activity");
        } else {
            otherUserName = userDetailsIntent.getStringExtra("user_name");
            otherUserId = userDetailsIntent.getStringExtra("user_id");
            otherUserProfilePic = userDetailsIntent.getStringExtra("profile_pic");
            otherUserNoOfTrips = userDetailsIntent.getIntExtra("numberOfTrips", 0);
            mPresenter.onAttach(this);
        }
    }


    @Override
    protected void setUp() {

    }

    /**
     * Carries no extras; callers must add user_name, user_id, profile_pic and numberOfTrips, or
     * onCreate reads null strings and 0 trips.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, UserDetailsActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!isNetworkConnected()) {
            hideLoading();
            showMessage(R.string.connect_to_internet);
            startActivity(new Intent(UserDetailsActivity.this, NoNetworkActivity.class));
        } else {
            // Both checks answer asynchronously and in either order; one sets only the button's
            // visibility, the other only its label and the flag, so neither overwrites the other.
            // The profile is drawn at once from the Intent values without waiting for them.
            mPresenter.checkIfSameUser(otherUserId);
            mPresenter.checkIfAlreadyFollowing(otherUserId);
            updateUI();
        }
    }


    private void updateUI() {
        Glide.with(this)
                .load(otherUserProfilePic)
                .apply(RequestOptions.circleCropTransform())
                .into(userProfileImageView);
        userNameTextView.setText(otherUserName);
        animateTextView(0, otherUserNoOfTrips, numberOfTripsTextView);
    }

    @OnClick(R.id.back_button_toolbar)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.user_profile_details_follow_button)
    public void onFollowButtonClicked() {
        // Example: once userAlreadyFollowing sets the flag, a tap calls unfollowUser, whose
        // success callback userNotFollowing clears the flag and restores the follow label.
        if (following) {
            mPresenter.unfollowUser(otherUserId);
        } else {
            mPresenter.followUser(otherUserId);
        }
    }

    @Override
    public void followUserSuccessFull() {
        following = true;
        showMessage(getString(R.string.success_follow));
        followButton.setText(getString(R.string.unfollow));
    }

    @Override
    public void followUserFailure() {
        onError(getString(R.string.follow_error));
    }

    @Override
    public void userAlreadyFollowing() {
        following = true;
        followButton.setText(getString(R.string.unfollow));
    }

    @Override
    public void userNotFollowing() {
        following = false;
        followButton.setText(getString(R.string.follow));
    }

    @Override
    public void disableFollowButton() {
        followButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void enableFollowButton() {
        followButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDetach();
    }

    // Counts the text view up from initialValue to finalValue over 1.5 seconds.
    public void animateTextView(int initialValue, int finalValue, final TextView textview) {
        // Each frame writes the current integer as text, so a numberOfTrips of 7 steps up through
        // whole numbers to 7; a missing extra leaves the label at 0.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialValue, finalValue);
        valueAnimator.setDuration(1500);
        valueAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        textview.setText(valueAnimator.getAnimatedValue().toString());
                    }
                });
        valueAnimator.start();
    }


}
