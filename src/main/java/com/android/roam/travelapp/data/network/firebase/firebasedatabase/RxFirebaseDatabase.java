/*
 * Wraps Realtime Database reads, writes, deletes and child listeners, plus a Storage upload, as
 * RxJava Singles, Completables and one Observable that do nothing until subscribed. setValue and
 * removeValue share completeWith, which turns a Task<Void> outcome into onComplete or onError.
 * putFile chains two Tasks, the upload and then the download-URL lookup. childEvents is the only
 * long-lived stream: it attaches a listener on subscribe and detaches it on dispose, so callers
 * must dispose it to stop receiving events. Follow/unfollow and user search hand their work to
 * on-subscribe classes built from a DatabaseReferenceProvider.
 */
package com.android.roam.travelapp.data.network.firebase.firebasedatabase;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.android.roam.travelapp.data.network.firebase.DatabaseReferenceProvider;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.StorageReference;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Realtime Database and Storage calls as Rx types. Every read or write starts on subscribe, and
 * nothing is emitted to a disposed subscriber.
 */
public class RxFirebaseDatabase {

    /**
     * Private, because only the static helpers are meant to be used.
     */
    private RxFirebaseDatabase() {
    }

    /**
     * Reads the node once. A missing node emits a snapshot whose value is null.
     */
    public static Single<DataSnapshot> data(final DatabaseReference databaseReference) {
        return Single.create(new SingleOnSubscribe<DataSnapshot>() {
            @Override
            public void subscribe(final SingleEmitter<DataSnapshot> emitter) throws Exception {
                // A single-value listener fires at most once, with either onDataChange or
                // onCancelled, which matches the one terminal event a Single allows.
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        emitter.onSuccess(dataSnapshot);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // Skipped once disposed, because onError on a disposed emitter would be
                        // routed to RxJava's global error handler instead of being dropped.
                        if (!emitter.isDisposed()) {
                            emitter.onError(databaseError.toException());
                        }
                    }
                });
            }
        });
    }

    /**
     * Replaces the node with value.
     */
    public static Completable setValue(final DatabaseReference databaseReference, final Object value) {
        // The write is issued only at subscription, and its Task result is turned into onComplete
        // or onError by completeWith.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                databaseReference.setValue(value).addOnCompleteListener(completeWith(emitter));
            }
        });
    }

    /**
     * Deletes the node together with everything beneath it, and reports completion the same way
     * setValue does.
     */
    public static Completable removeValue(final DatabaseReference databaseReference) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                databaseReference.removeValue().addOnCompleteListener(completeWith(emitter));
            }
        });
    }

    /**
     * Makes the signed-in user the trip's host, then writes the trip at databaseReference.
     */
    public static Completable saveTripsToDatabase(final FirebaseAuth firebaseAuth, final TripData tripData,
                                                  final DatabaseReference databaseReference) {
        // Deferred so that the current user's uid is read at subscribe time rather than when the
        // Completable is built. An exception thrown inside call(), for example when there is no
        // signed-in user, reaches the subscriber as onError.
        return Completable.defer(new Callable<CompletableSource>() {
            @Override
            public CompletableSource call() throws Exception {
                // This mutates the caller's tripData, so the host id stays set on that object and
                // is part of the value written below.
                tripData.setmHostUserId(firebaseAuth.getCurrentUser().getUid());
                return setValue(databaseReference, tripData);
            }
        });
    }

    /**
     * Uploads the file and emits its download Uri.
     */
    public static Single<Uri> putFile(final StorageReference storageReference, final Uri file) {
        return Single.create(new SingleOnSubscribe<Uri>() {
            @Override
            public void subscribe(final SingleEmitter<Uri> emitter) throws Exception {
                storageReference.putFile(file).addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        // A failed upload ends here with the upload's own exception, and the
                        // download URL is never requested.
                        if (!task.isSuccessful()) {
                            if (!emitter.isDisposed()) {
                                emitter.onError(task.getException());
                            }
                            return;
                        }
                        // The URL lookup is a second asynchronous call, so the Single succeeds
                        // only after both the upload and this lookup have finished.
                        storageReference.getDownloadUrl().addOnCompleteListener(new OnCompleteListener<Uri>() {
                            @Override
                            public void onComplete(@NonNull Task<Uri> urlTask) {
                                // A single disposal check covers both outcomes, since either one
                                // may arrive after the subscriber has gone.
                                if (emitter.isDisposed()) {
                                    return;
                                }
                                if (urlTask.isSuccessful()) {
                                    emitter.onSuccess(urlTask.getResult());
                                } else {
                                    emitter.onError(urlTask.getException());
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    public static Completable followOrUnfollowUser(DatabaseReferenceProvider databaseReferenceProvider, String currentUserId,
                                                    String otherUserId, boolean following) {
        return Completable.create(new FollowOrUnfollowUserOnSubscribe(databaseReferenceProvider, currentUserId,
                otherUserId, following));
    }

    /**
     * Users whose mUsername equals userName exactly.
     */
    public static Single<List<User>> searchListOfUsers(DatabaseReferenceProvider databaseReferenceProvider, String userName) {
        return Single.create(new SearchForUsersOnSubscribe(databaseReferenceProvider, userName));
    }

    /**
     * Emits an event per child callback until disposed, which removes the listener.
     */
    public static Observable<ChildEvent> childEvents(final DatabaseReference databaseReference) {
        return Observable.create(new ObservableOnSubscribe<ChildEvent>() {
            @Override
            public void subscribe(final ObservableEmitter<ChildEvent> emitter) throws Exception {
                // A new listener is created for each subscription, so the dispose action below can
                // remove exactly the one it attached.
                final ChildEventListener listener = new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                        // previousChildName is the key of the sibling just before this child in
                        // query order, or null when this child comes first.
                        emitter.onNext(ChildAddEvent.create(dataSnapshot, previousChildName));
                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
                        emitter.onNext(ChildChangeEvent.create(dataSnapshot, previousChildName));
                    }

                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {
                        // Removal callbacks carry no previous-sibling key, so this event holds
                        // only the snapshot.
                        emitter.onNext(ChildRemoveEvent.create(dataSnapshot));
                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
                        emitter.onNext(ChildMovedEvent.create(dataSnapshot, previousChildName));
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // Firebase sends nothing more to a cancelled listener, so this error ends
                        // the stream.
                        if (!emitter.isDisposed()) {
                            emitter.onError(databaseError.toException());
                        }
                    }
                };
                // The listener is attached before setDisposable. If the subscriber has already
                // disposed, setDisposable runs the action immediately, and the listener is still
                // removed.
                databaseReference.addChildEventListener(listener);
                emitter.setDisposable(Disposables.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {
                        databaseReference.removeEventListener(listener);
                    }
                }));
            }
        });
    }

    /**
     * Builds a new listener bound to one emitter on each call, so setValue and removeValue never
     * share a listener between subscriptions.
     */
    private static OnCompleteListener<Void> completeWith(final CompletableEmitter emitter) {
        return new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // Nothing is delivered to a disposed subscriber, so a late error cannot fall
                // through to RxJava's global handler.
                if (emitter.isDisposed()) {
                    return;
                }
                if (task.isSuccessful()) {
                    emitter.onComplete();
                } else {
                    emitter.onError(task.getException());
                }
            }
        };
    }
}
