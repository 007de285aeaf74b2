/*
 * Single source that looks up users whose stored username equals a given string. It queries the
 * user node ordered by the username child with an exact equalTo match and reads the result once.
 * It then converts each matching child to a User and emits the list, or emits the database error
 * if the read is cancelled.
 */
package com.android.roam.travelapp.data.network.firebase.firebasedatabase;

import com.android.roam.travelapp.data.network.firebase.DatabaseReferenceProvider;
import com.android.roam.travelapp.data.network.model.User;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

class SearchForUsersOnSubscribe implements SingleOnSubscribe<List<User>> {

    /**
     * The query orders and filters on this child key, so it must match the key under which user
     * records store their username.
     */
    private static final String USER_NAME_KEY = "mUsername";

    private DatabaseReferenceProvider mDatabaseReferenceProvider;
    private String mUserName;
    private List<User> mUserList;

    public SearchForUsersOnSubscribe(DatabaseReferenceProvider databaseReferenceProvider,
                                     String userName) {
        this.mDatabaseReferenceProvider = databaseReferenceProvider;
        this.mUserName = userName;
    }

    @Override
    public void subscribe(final SingleEmitter<List<User>> emitter) throws Exception {

        // A new list is created for each subscription, so resubscribing does not append to the
        // results of an earlier run.
        mUserList = new ArrayList<>();
        DatabaseReference usersReference = mDatabaseReferenceProvider.getUserNodeReference();
        usersReference.orderByChild(USER_NAME_KEY).equalTo(mUserName).addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        // When nothing matches there are no children to convert, and the Single
                        // succeeds with an empty list rather than failing.
                        for (DataSnapshot data : dataSnapshot.getChildren()) {
                            User user = data.getValue(User.class);
                            mUserList.add(user);
                        }
                        // The list is emitted once, after every child has been added, because a
                        // single-value listener delivers the whole result in one callback.
                        emitter.onSuccess(mUserList);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                        emitter.onError(databaseError.toException());
                    }
                });
    }
}
