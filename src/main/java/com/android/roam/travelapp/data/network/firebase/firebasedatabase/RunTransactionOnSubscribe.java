/*
 * Completable wrapper around a Firebase transaction. The supplied function computes the new data
 * on each attempt, and the Completable finishes when the database reports the outcome. A database
 * error becomes onError, and every other outcome completes.
 */
package com.android.roam.travelapp.data.network.firebase.firebasedatabase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class RunTransactionOnSubscribe implements CompletableOnSubscribe {

     private DatabaseReference databaseReference;
    private boolean fireLocalEvents;
    /**
     * Called from doTransaction with the node's current data, and its Result decides what is
     * written. It may run more than once when the database retries the transaction.
     */
    private Function<MutableData, Transaction.Result> task;

    public RunTransactionOnSubscribe(DatabaseReference databaseReference, boolean fireLocalEvents,
                                     Function<MutableData, Transaction.Result> task) {
        this.databaseReference = databaseReference;
        this.fireLocalEvents = fireLocalEvents;
        this.task = task;
    }

    @Override public void subscribe(@NonNull final CompletableEmitter emitter) throws Exception {

        Transaction.Handler handler = new Transaction.Handler() {
            @Override public Transaction.Result doTransaction(MutableData mutableData) {
                try {
                    return task.apply(mutableData);
                } catch (Exception e) {
                    // doTransaction cannot throw checked exceptions, while Function.apply may
                    // throw any Exception, so failures are rethrown wrapped in an unchecked
                    // exception.
                    throw new RuntimeException(e);
                }
            }

            @Override public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                // Completion depends only on databaseError, so a transaction that ends with
                // committed false and no error still completes.
                if (!emitter.isDisposed()) {
                    if (databaseError == null) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(databaseError.toException());
                    }
                }
            }
        };

        // fireLocalEvents is passed unchanged as the second argument of runTransaction.
        databaseReference.runTransaction(handler, fireLocalEvents);

    }
}
