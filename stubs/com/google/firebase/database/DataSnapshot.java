// Stand-in for Firebase Realtime Database's DataSnapshot: an unchanging copy of one node of the in-memory
// tree (value null when the node does not exist); equal when path and value are equal.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return value != null;
    }

    /** Plain data: Map, List (for keys "0".."n-1"), String, Long, Double, Boolean or null. */
    public Object getValue() {
        return Mapper.plain(value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) Mapper.fromTree(value, valueType);
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), FirebaseDatabase.walk(value, path));
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return value instanceof Map;
    }

    public long getChildrenCount() {
        return FirebaseDatabase.children(value).size();
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> e : FirebaseDatabase.children(value).entrySet()) {
            children.add(new DataSnapshot(ref.child(e.getKey()), e.getValue()));
        }
        return children;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataSnapshot && ref.path.equals(((DataSnapshot) o).ref.path)
                && Objects.equals(value, ((DataSnapshot) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ref.path, value);
    }

    @Override
    public String toString() {
        return "DataSnapshot{key=" + getKey() + ", value=" + value + "}";
    }
}
