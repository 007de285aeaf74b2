/*
 * Value object for a child-moved event. It holds the moved child's snapshot and the name of the
 * sibling now before it, and it is compared and hashed on both.
 */
package com.android.roam.travelapp.data.network.firebase.firebasedatabase;

import com.google.firebase.database.DataSnapshot;

public class ChildMovedEvent extends ChildEvent {

     private String previousChildName;

     /**
      * The constructor is package-private, so code outside this package must build instances
      * through create.
      */
     ChildMovedEvent(DataSnapshot dataSnapshot, String prevChildName) {
        super(dataSnapshot);
        this.previousChildName = prevChildName;
    }

    public static ChildMovedEvent create(DataSnapshot dataSnapshot, String prevChildName) {
        return new ChildMovedEvent(dataSnapshot, prevChildName);
    }

     public String getPreviousChildName() {
         return previousChildName;
     }

     /**
      * Same equality rule as the other sibling-aware events. previousChildName is null for the
      * first child, and two null names are equal.
      */
     @Override public boolean equals(Object o) {
         boolean result;
         if (this == o) {
             result = true;
         } else if (o == null || getClass() != o.getClass()) {
             result = false;
         } else if (super.equals(o)) {
             ChildMovedEvent that = (ChildMovedEvent) o;

             // This is reached only once the class and the snapshot match, and the null-safe check
             // then decides on the names.
             result = previousChildName != null ? previousChildName.equals(that.previousChildName) : that.previousChildName == null;
         } else {
             result = false;
         }

         return result;
     }

     @Override public int hashCode() {
         int result = super.hashCode();
         // With a null name the result is just 31 times the snapshot hash.
         result = 31 * result + (previousChildName != null ? previousChildName.hashCode() : 0);
         return result;
     }
 }
