// Stand-in for Firebase Storage's StorageReference: a '/'-path naming the file <filesDir>/firebase-storage/<path>
// of the running application (found through ActivityThread.currentApplication(), called by reflection since it
// is hidden API). putFile copies the Uri's content there; getDownloadUrl gives its file:// Uri, which Glide loads.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String name : pathString.split("/")) {
            if (name.isEmpty()) continue;
            if (joined.length() > 0) joined.append('/');
            joined.append(name);
        }
        return new StorageReference(joined.toString());
    }

    /**
     * Firebase's putFile returns an UploadTask that uploads to the server in the background. This
     * stub instead copies the content into a local file on the calling thread and returns a Task
     * that has already finished, failed if any step throws.
     */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        try {
            Context context = application();
            File file = file(context);
            file.getParentFile().mkdirs();
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) throw new FileNotFoundException("Nothing to read at " + uri);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return Tasks.forResult(new UploadTask.TaskSnapshot(this));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Uri> getDownloadUrl() {
        try {
            File file = file(application());
            if (!file.isFile()) return Tasks.forException(new FirebaseException("No object at " + path));
            return Tasks.forResult(Uri.fromFile(file));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private File file(Context context) {
        return new File(new File(context.getFilesDir(), "firebase-storage"), path);
    }

    private static Context application() throws Exception {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
