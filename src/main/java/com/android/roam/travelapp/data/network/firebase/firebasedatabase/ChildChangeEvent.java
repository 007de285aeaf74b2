/*
 * Value object for a child-changed event. It carries the changed child's snapshot and its
 * preceding sibling's name, and it is compared and hashed on both.
 */
package com.android.roam.travelapp.data.network.firebase.firebasedatabase;

import com.google.firebase.database.DataSnapshot;

public class ChildChangeEvent extends ChildEvent {
    private String previousChildName;

    public ChildChangeEvent(DataSnapshot snapshot, String prevChildName) {
        super(snapshot);
        this.previousChildName = prevChildName;
    }

    /**
     * Static factory that only calls the public constructor.
     */
    public static ChildChangeEvent create(DataSnapshot dataSnapshot, String prevChildName) {
        return new ChildChangeEvent(dataSnapshot, prevChildName);
    }

    public String getPreviousChildName() {
        return previousChildName;
    }

    /**
     * Matches on concrete class, snapshot and previousChildName. previousChildName is null for the
     * first child, and two null names are equal.
     */
    @Override public boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else if (super.equals(o)) {
            ChildChangeEvent that = (ChildChangeEvent) o;
           // This is reached only after super.equals has matched the class and the snapshot, so
           // the names alone decide the result.
           result = previousChildName != null ? previousChildName.equals(that.previousChildName) : that.previousChildName == null;
        } else {
            result = false;
        }

        return result;
        }

    @Override public int hashCode() {
        int result = super.hashCode();
        // Uses the same 31-based mix as the other events, and a null name adds 0, so events that
        // are equal under equals get equal hashes.
        result = 31 * result + (previousChildName != null ? previousChildName.hashCode() : 0);
        return result;
    }

}
