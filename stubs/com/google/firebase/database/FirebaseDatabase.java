// Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory tree per process.
// All state (tree and listeners) is in the object held by the static field `instance`; setting it to null resets it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** Children order: keys that are 32-bit integers first, by value, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Long x = asInt(a), y = asInt(b);
            if (x != null && y != null && !x.equals(y)) return x.compareTo(y);
            if (x != null && y == null) return -1;
            if (x == null && y != null) return 1;
            return a.compareTo(b);
        }
    };

    /** The tree: TreeMaps (never empty, never changed once built) with String/Long/Double/Boolean leaves. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    /**
     * No FirebaseApp setup is needed here, while Firebase's getInstance throws when the default
     * app has not been initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    synchronized Object read(String path) {
        return walk(root, path);
    }

    /** Replaces the node at path (null removes it) and tells the listeners what changed. */
    synchronized void write(String path, Object treeValue) {
        root = with(root, path.isEmpty() ? new String[0] : path.split("/"), 0, treeValue);
        for (Registration r : new ArrayList<>(registrations)) {
            deliver(r, r.query.value(), false);
        }
    }

    synchronized void register(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
        Registration r = new Registration(query, valueListener, childListener);
        registrations.add(r);
        deliver(r, query.value(), true);
    }

    /**
     * This drops the listener from every query it was added to, whichever query's
     * removeEventListener was called, whereas Firebase removes it only from that query.
     */
    synchronized void unregister(Object listener) {
        for (Registration r : new ArrayList<>(registrations)) {
            if (r.valueListener == listener || r.childListener == listener) {
                r.active = false;
                registrations.remove(r);
            }
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static Object walk(Object node, String path) {
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.<String, Object>emptyMap();
    }

    private static Object with(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        copy.putAll(children(node));
        Object child = with(copy.get(keys[i]), keys, i + 1, value);
        if (child == null) copy.remove(keys[i]);
        else copy.put(keys[i], child);
        return copy.isEmpty() ? null : copy;
    }

    private static Long asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long v = Long.parseLong(key);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? v : null;
    }

    /** Posts what a listener must hear: value listeners the new value, child listeners the child differences. */
    private void deliver(final Registration r, Object now, boolean first) {
        Object before = r.last;
        r.last = now;
        final DatabaseReference ref = r.query.ref();
        if (r.valueListener != null) {
            if (first || !Objects.equals(before, now)) {
                final DataSnapshot snapshot = new DataSnapshot(ref, now);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (r.active) r.valueListener.onDataChange(snapshot);
                    }
                });
            }
            return;
        }
        final Map<String, Object> old = children(before);
        Map<String, Object> current = children(now);
        for (final String key : old.keySet()) {
            if (!current.containsKey(key)) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (r.active) r.childListener.onChildRemoved(new DataSnapshot(ref.child(key), old.get(key)));
                    }
                });
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> e : current.entrySet()) {
            final boolean added = !old.containsKey(e.getKey());
            if (added || !Objects.equals(old.get(e.getKey()), e.getValue())) {
                final DataSnapshot snapshot = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                final String previousKey = previous;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (!r.active) return;
                        if (added) r.childListener.onChildAdded(snapshot, previousKey);
                        else r.childListener.onChildChanged(snapshot, previousKey);
                    }
                });
            }
            previous = e.getKey();
        }
    }

    private static class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        Object last;
        volatile boolean active = true;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }
    }
}
