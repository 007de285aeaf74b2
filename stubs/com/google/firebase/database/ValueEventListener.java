// Stand-in for Firebase Realtime Database's ValueEventListener: hears a node's whole value, on the main thread.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
