// Stand-in for Firebase Realtime Database's DatabaseReference: a '/'-path into the in-memory tree of
// FirebaseDatabase; writes apply at once, their Tasks complete on the main thread.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Random;

public class DatabaseReference extends Query {

    private static final Random RANDOM = new Random();
    private static long lastPushTime;
    private static int pushSequence;

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null, null);
    }

    /**
     * Segments are joined unchecked, whereas Firebase throws a DatabaseException for keys
     * containing '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String key : pathString.split("/")) {
            if (key.isEmpty()) continue;
            if (joined.length() > 0) joined.append('/');
            joined.append(key);
        }
        return new DatabaseReference(database, joined.toString());
    }

    /** A child with a new unique key; keys made later sort after earlier ones. Nothing is written. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<Void> setValue(Object value) {
        database.write(path, Mapper.toTree(value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        database.write(path, null);
        return Tasks.forResult(null);
    }

    /** Runs the handler once on the current value; fireLocalEvents only concerns intermediate states, which never occur here. */
    public void runTransaction(final Transaction.Handler handler, boolean fireLocalEvents) {
        DatabaseError error = null;
        boolean committed = false;
        final DataSnapshot snapshot;
        synchronized (database) {
            try {
                Transaction.Result result = handler.doTransaction(new MutableData(database.read(path)));
                if (result.isSuccess()) {
                    database.write(path, result.data.value);
                    committed = true;
                }
            } catch (RuntimeException e) {
                error = new DatabaseError("The transaction threw " + e);
            }
            snapshot = new DataSnapshot(this, database.read(path));
        }
        final DatabaseError finalError = error;
        final boolean finalCommitted = committed;
        FirebaseDatabase.post(new Runnable() {
            @Override
            public void run() {
                handler.onComplete(finalError, finalCommitted, snapshot);
            }
        });
    }

    /**
     * Keys here are 20 base-36 characters (9 for the millisecond time, 4 for a per-millisecond
     * counter, 7 random), unlike Firebase's push IDs, which use a 64-character alphabet.
     */
    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        pushSequence = now == lastPushTime ? pushSequence + 1 : 0;
        lastPushTime = now;
        StringBuilder key = new StringBuilder(base36(now, 9)).append(base36(pushSequence, 4));
        for (int i = 0; i < 7; i++) {
            key.append(Character.forDigit(RANDOM.nextInt(36), 36));
        }
        return key.toString();
    }

    private static String base36(long value, int width) {
        String digits = Long.toString(value, 36);
        while (digits.length() < width) digits = "0" + digits;
        return digits;
    }
}
