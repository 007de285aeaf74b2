/*
 * Shows the signed-in user's own profile through an MVP presenter. onCreateView binds the views,
 * injects the presenter and attaches this view to it. Each onResume asks the presenter for fresh
 * data, and the presenter calls getUserDataSuccessFull with the result. The options menu opens
 * profile editing with the last loaded User, or shows a sign-out confirmation dialog.
 */
package com.android.roam.travelapp.ui.userprofile;

import android.animation.ValueAnimator;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.di.component.ActivityComponent;
import com.android.roam.travelapp.ui.base.BaseFragment;
import com.android.roam.travelapp.ui.dialogs.MyDefaultDialog;
import com.android.roam.travelapp.ui.editprofile.EditProfileActivity;
import com.android.roam.travelapp.ui.login.LoginActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;

import javax.inject.Inject;

public class UserProfileFragment extends BaseFragment implements UserProfileMvpView {

    private static final String TAG = "UserProfileFragment";
    private static final String LOGOUT_DIALOG = "logoutDialog";
    @BindView(R.id.user_about_text_view) TextView userAboutTextView;
    @BindView(R.id.user_number_of_trips) TextView userNumberOfTrips;
    @BindView(R.id.user_profile_name) TextView userProfileName;
    @BindView(R.id.ivUserProfilePhoto) ImageView profileImageView;
    @BindView(R.id.user_followers) TextView numberOfFollowers;
    @BindView(R.id.user_following) TextView numberOfFollowing;
    @Inject
    UserProfileMvpPresenter<UserProfileMvpView, UserProfileMvpInteractor> mPresenter;
    private User userData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is never called, and the edit and sign-out items
        // would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Binding, injection and presenter attach all depend on the activity component. If it is
        // null, none of them happen and mPresenter stays unset.
        if (activityComponent != null) {
            setUnBinder(ButterKnife.bind(this, view));
            activityComponent.inject(this);
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "Getting user profile data");
        // Runs on every resume, not only the first, so returning from the edit screen reloads the
        // profile.
        mPresenter.getUserProfileData();
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void getUserDataSuccessFull(User userData) {

        // Kept so the edit menu item can pass the current profile to EditProfileActivity.
        this.userData = userData;

        Glide.with(getActivity()).load(userData.getmProfilePicPath()).apply(RequestOptions.circleCropTransform()).into(profileImageView);

        userProfileName.setText(userData.getmUsername());
        userAboutTextView.setText(userData.getmAboutUser());
        HashMap<String, String> listOfHostedTrips = userData.getHostedTrips();
        // A null or empty trip map skips the animation, so the trip count keeps whatever the
        // layout shows.
        if (listOfHostedTrips != null && !listOfHostedTrips.isEmpty()) {
            animateTextView(0, listOfHostedTrips.size(), userNumberOfTrips);
        }


    }

    @Override
    public void openLoginActivity() {
        getActivity().finish();
        startActivity(LoginActivity.getStartIntent(getActivity()));
    }

    public void animateTextView(int initialValue, int finalValue, final TextView textview) {

        // Counts up across the range over 1.5 seconds. For example, 0 to 3 writes 0, 1, 2 and 3
        // into the view as frames advance.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialValue, finalValue);

        valueAnimator.setDuration(1500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                textview.setText(valueAnimator.getAnimatedValue().toString());

            }
        });

        valueAnimator.start();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.settings_items, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.edit_profile_menu) {
            Intent intent = EditProfileActivity.getStartIntent(getActivity());
            // If this is tapped before the first load succeeds, userData is still null and the
            // extra carries null.
            intent.putExtra("UserData", userData);
            startActivity(intent);
        } else if (item.getItemId() == R.id.signout_menu) {

            DialogFragment dialog = MyDefaultDialog.newInstance(R.layout.logout_dialog, R.string.yes, R.string.no);

            dialog.show(getActivity().getFragmentManager(), LOGOUT_DIALOG);
        }

        // Returns true for every item, including ones this method does not handle, so the menu
        // event never propagates further.
        return true;
    }
}
