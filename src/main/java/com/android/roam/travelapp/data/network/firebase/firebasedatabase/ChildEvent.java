/*
 * Abstract base for the child events. It holds the snapshot and defines equality and hashing on
 * the snapshot alone, and subclasses extend both with their own fields.
 */
package com.android.roam.travelapp.data.network.firebase.firebasedatabase;

import com.google.firebase.database.DataSnapshot;

public abstract class ChildEvent {

    public DataSnapshot dataSnapshot;

    /**
     * The constructor is package-private, so only classes in this package can subclass ChildEvent.
     */
    ChildEvent(DataSnapshot dataSnapshot) {
        this.dataSnapshot = dataSnapshot;
    }

    public DataSnapshot getDataSnapshot() {
        return dataSnapshot;
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else {
            ChildEvent that = (ChildEvent) o;
            result = dataSnapshot != null ? dataSnapshot.equals(that.dataSnapshot) : that.dataSnapshot == null;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return dataSnapshot != null ? dataSnapshot.hashCode() : 0;
    }
}
