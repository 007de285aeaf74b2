/*
 * Loads another user's public profile and shows it: onCreate reads the signed-in user's id from
 * FirebaseAuth and the target id from the launching intent, then starts independent one-shot
 * database reads. One read maps the target's user node to a User and fills the name and photo. Two
 * more count the target's followers and following entries with countFollows. A separate read scans
 * the current user's following list for the target id. The view fields must be bound before any of
 * these callbacks write to them, which is why binding comes first in onCreate.
 */
package com.android.roam.travelapp.ui.userprofile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.firebase.DatabaseReferenceProvider;
import com.android.roam.travelapp.data.network.firebase.firebasedatabase.RxFirebaseDatabase;
import com.android.roam.travelapp.data.network.model.User;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class UserProfileActivity extends AppCompatActivity {

    private static final String TAG = "UserProfileActivity";
    /**
     * Intent extra key; callers must put the target user's id under this key, or getFriendDetails
     * stops at its empty check.
     */
    private static final String USER_ID = "user_id";
    @BindView(R.id.user_number_of_trips) TextView userNumberOfTrips;
    @BindView(R.id.user_profile_name) TextView userProfileName;
    @BindView(R.id.ivUserProfilePhoto) ImageView profileImageView;
    @BindView(R.id.user_followers) TextView numberOfFollowers;
    @BindView(R.id.user_following) TextView numberOfFollowing;

    private DatabaseReferenceProvider databaseReferenceProvider;
    /**
     * Holds the most recently loaded profile of the target user; it is set inside the mapping
     * chain just before the UI is updated.
     */
    private User friendsData;
    private FriendsSystem friendsSystem;
    private String friendId;
    String currentUserId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_user_profile);
        // Binding has to happen before the database reads below start, because their callbacks
        // write straight into these bound views.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        currentUserId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        friendId = intent.getStringExtra(USER_ID);
        // A new provider is built here rather than injected, and the same instance is shared with
        // FriendsSystem so both resolve the same node paths.
        databaseReferenceProvider = new DatabaseReferenceProvider();
        friendsSystem = new FriendsSystem(databaseReferenceProvider);
        checkIfFollowingFriend();
        getFriendDetails();
    }


    private void checkIfFollowingFriend() {

        // Reads the current user's following node once. Each child is a push key whose value is a
        // followed user's id, as written by followFriend, so the loop compares each value with
        // friendId.
        RxFirebaseDatabase.data(databaseReferenceProvider.getFollowingNodeForId(currentUserId))
                .subscribe(new SingleObserver<DataSnapshot>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull DataSnapshot dataSnapshot) {

                        if (dataSnapshot.hasChildren()) {
                            for ( DataSnapshot data : dataSnapshot.getChildren()) {
                                if (data.getValue().equals(friendId)) {

                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });

    }

    private void getFriendDetails() {

        // A missing or empty extra ends the method before any query, so the name, photo and both
        // counts keep their layout defaults.
        if (TextUtils.isEmpty(friendId)) {
            Log.e(TAG, "Cannot find the friend id");
            return;
        }

        RxFirebaseDatabase.data(databaseReferenceProvider.getUserNodeForId(friendId))
                .map(new Function<DataSnapshot, User>() {
                    @Override
                    public User apply(@NonNull DataSnapshot dataSnapshot) throws Exception {
                        return dataSnapshot.getValue(User.class);
                    }
                }).map(new Function<User, Boolean>() {
            @Override
            public Boolean apply(@NonNull User userData) throws Exception {
                friendsData = userData;
                updateUI(userData);
                return  true;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                Log.i(TAG, "Successfully updated user profile details" + aBoolean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "Cannot load the friend's profile", throwable);
            }
        });

        // Get number of followers of this person
        RxFirebaseDatabase.data(databaseReferenceProvider.getFollowersNodeForId(friendId))
                .subscribe(new SingleObserver<DataSnapshot>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull DataSnapshot dataSnapshot) {

                        // When the node has no children, the text view keeps whatever the layout
                        // shows.
                        if(dataSnapshot.hasChildren()) {
                            numberOfFollowers.setText(String.valueOf(countFollows(dataSnapshot)));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });


        // Get number of people he following
        RxFirebaseDatabase.data(databaseReferenceProvider.getFollowingNodeForId(friendId))
                .subscribe(new SingleObserver<DataSnapshot>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull DataSnapshot dataSnapshot) {

                        // Same rule as for followers: an empty node leaves the text unchanged
                        // instead of showing 0.
                        if(dataSnapshot.hasChildren()) {
                            numberOfFollowing.setText(String.valueOf(countFollows(dataSnapshot)));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    /**
     * An unfollow leaves its entry set to false, so only the other entries are counted.
     */
    private static long countFollows(DataSnapshot follows) {
        long count = 0;
        for (DataSnapshot follow : follows.getChildren()) {
            // FALSE is the receiver, so a null value does not throw and is counted. Only a Boolean
            // false is skipped: the values "u1", false and "u2" give 2, and a string "false" is
            // still counted.
            if (!Boolean.FALSE.equals(follow.getValue())) {
                count++;
            }
        }
        return count;
    }

    private void updateUI(User userData) {
        userProfileName.setText(userData.getmUsername());
        // The image is loaded into a circular crop; the path comes straight from the User model.
        Glide.with(this).load(userData.getmProfilePicPath()).apply(RequestOptions.circleCropTransform()).into(profileImageView);
    }
}
