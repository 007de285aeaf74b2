// Stand-in for Firebase Realtime Database's Query: a node of the in-memory tree, optionally narrowed by
// orderByChild(key).equalTo(value) to the children whose child `key` equals value (children stay in key order).
package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

public class Query {

    final FirebaseDatabase database;
    final String path;
    private final String orderByChild;
    private final String equalTo;

    Query(FirebaseDatabase database, String path, String orderByChild, String equalTo) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String key) {
        return new Query(database, path, key, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderByChild, value);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(ref(), value());
        FirebaseDatabase.post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(this, listener, null);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(this, null, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregister(listener);
    }

    DatabaseReference ref() {
        return new DatabaseReference(database, path);
    }

    /** The tree value this query sees now. */
    Object value() {
        Object node = database.read(path);
        // With orderByChild but no equalTo, the node comes back in key order, whereas Firebase
        // orders the children by the value of that child.
        if (orderByChild == null || equalTo == null) return node;
        TreeMap<String, Object> matches = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        for (Map.Entry<String, Object> e : FirebaseDatabase.children(node).entrySet()) {
            if (equalTo.equals(FirebaseDatabase.walk(e.getValue(), orderByChild))) {
                matches.put(e.getKey(), e.getValue());
            }
        }
        return matches.isEmpty() ? null : matches;
    }
}
