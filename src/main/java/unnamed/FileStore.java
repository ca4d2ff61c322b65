/*
 * Downloads URLs into files and keeps the shared index in step. A file is indexed only after its
 * bytes are fully written, and a failed download deletes the partial file. index is held as Object
 * and cast to FileIndex where it is used.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/** The controller's file storage: downloads into it and the attribute index of its files. */
public final class FileStore {
    public final Object index;

    public FileStore(FileIndex index) {
        this.index = index;
    }

    /** Downloads url into file on a background thread and reports to callback there. */
    public void download(ManagedFile file, String url, int connectTimeout, int readTimeout, SaveFileCallback callback) {
        // Each download runs on its own new thread, and both callbacks run on that thread, never
        // on the caller's.
        new Thread(() -> {
            try {
                // fetch runs before indexing, so a failed transfer never gets an index entry. The
                // update with null values then adds name with empty attributes.
                fetch(file, url, connectTimeout, readTimeout);
                ((FileIndex) index).update(file.getName(), null);
                callback.onSaved(file);
            } catch (Exception e) {
                // Any exception, including one thrown by the index or by onSaved, deletes the file
                // and reports the message, which may be null.
                file.delete();
                callback.onFailed(file, e.getMessage());
            }
        }, "FileStore").start();
    }

    private static void fetch(File file, String url, int connectTimeout, int readTimeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            int code = connection.getResponseCode();
            // Only 2xx codes count as success, so a 304 or a 404 throws before any file is
            // created.
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            File parent = file.getParentFile();
            // The parent folder is made on demand; if it cannot be created, the download stops
            // before any output is opened.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("Cannot create folder " + parent);
            }
            // Bytes are copied in 8 KiB chunks, and both streams close before disconnect runs in
            // finally.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    public void updateAttributes(ManagedFile file, JSONObject attributes) throws Exception {
        // Attributes attach only to existing files and are keyed by bare name in the index.
        if (!file.exists()) {
            throw new Exception("File does not exist");
        }
        ((FileIndex) index).update(file.getName(), attributes);
    }
}
