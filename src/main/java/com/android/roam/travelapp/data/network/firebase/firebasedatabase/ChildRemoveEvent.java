/*
 * Child-removed event that holds only the removed child's snapshot, with equality and hashing
 * taken unchanged from ChildEvent.
 */
package com.android.roam.travelapp.data.network.firebase.firebasedatabase;

import com.google.firebase.database.DataSnapshot;

public class ChildRemoveEvent extends ChildEvent {

     ChildRemoveEvent(DataSnapshot dataSnapshot) {
        super(dataSnapshot);
    }

    /**
     * Outside this package this factory is the only way to build the event.
     */
    public static ChildRemoveEvent create(DataSnapshot dataSnapshot) {
        return new ChildRemoveEvent(dataSnapshot);
    }

    @Override public String toString() {
        return "ChildRemoveEvent{" +
                "getDataSnapshot=" + dataSnapshot +
                '}';
    }
}
