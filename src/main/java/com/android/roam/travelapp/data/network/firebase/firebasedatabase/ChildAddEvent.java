/*
 * Value object for a child-added event from a Firebase database listener. It pairs the added
 * child's snapshot with the name of the sibling before it, and it compares, hashes and prints
 * both.
 */
package com.android.roam.travelapp.data.network.firebase.firebasedatabase;

import com.google.firebase.database.DataSnapshot;

import io.reactivex.annotations.NonNull;

public final class ChildAddEvent extends ChildEvent {

    private String previousChildName;

    public ChildAddEvent(DataSnapshot dataSnapshot, String previousChildName) {
        super(dataSnapshot);
        this.previousChildName = previousChildName;
    }

     public String getPreviousChildName() {
        return previousChildName;
    }

    /**
     * Factory that only calls the public constructor.
     */
    @NonNull
    public static ChildAddEvent create(DataSnapshot dataSnapshot, String prevChildName) {
        return new ChildAddEvent(dataSnapshot, prevChildName);
    }


    /**
     * Equal only for the same concrete class, an equal snapshot and an equal previousChildName.
     * previousChildName is null for the first child, and two null names are equal.
     */
    @Override public boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else if (super.equals(o)) {
            ChildAddEvent that = (ChildAddEvent) o;

             // super.equals has already matched the class and the snapshot, so only the sibling
             // name decides the result.
             result = previousChildName != null ? previousChildName.equals(that.previousChildName) : that.previousChildName == null;
        } else {
            result = false;
        }

        return result;
    }

    @Override public int hashCode() {
        int result = super.hashCode();
        // A null name adds 0. For example, a snapshot hash of 5 with a null name gives 31 * 5 + 0
        // = 155, so events that are equal under equals also get equal hashes.
        result = 31 * result + (previousChildName != null ? previousChildName.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "ChildAddEvent{" +
                "getDataSnapshot=" + getDataSnapshot() +
                ", previousChildName='" + previousChildName + '\'' +
                '}';
    }
}
