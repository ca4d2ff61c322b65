/*
 * Static helpers over the storage root: joining and checking paths, measuring sizes, describing
 * and listing files, and emptying folders. Each walks folders recursively and treats a null
 * listing as a plain file or an unreadable folder.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Paths, sizes and listings inside the controller's storage root. */
public final class FileUtils {
    public static String resolve(String root, String path) {
        // Joins root and path without normalizing, so a path containing .. can point outside root;
        // checkPath catches that case.
        return new File(root, path).getPath();
    }

    /** Throws unless file lies inside root. */
    public static void checkPath(File file, String root) throws IOException {
        // Canonical paths resolve .. and symbolic links. Adding the separator to both sides stops
        // a sibling that shares the prefix from passing: with root /data/store, /data/store2/x is
        // rejected, while root itself passes.
        String rootPath = new File(root).getCanonicalPath() + File.separator;
        if (!(file.getCanonicalPath() + File.separator).startsWith(rootPath)) {
            throw new IOException("Path is outside the storage folder");
        }
    }

    public static long totalSize(File file) {
        File[] children = file.listFiles();
        // A plain file reports its own length and a folder sums its contents, so an empty folder
        // gives 0.
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += totalSize(child);
        }
        return total;
    }

    /** Each file in folder by name, with its size, time and the attributes indexed for it. */
    public static JSONObject describeFiles(File folder, JSONObject attributes) throws JSONException {
        JSONObject result = new JSONObject();
        File[] children = folder.listFiles();
        // An unreadable path, or one that is not a folder, yields an empty object.
        if (children == null) {
            return result;
        }
        for (File child : children) {
            JSONObject entry = new JSONObject();
            if (child.isDirectory()) {
                // Folders nest their own description under files. Attributes are looked up by bare
                // name, so files with equal names in different folders share one entry.
                entry.put("files", describeFiles(child, attributes));
            } else {
                entry.put("size", child.length()).put("lastModified", child.lastModified());
                JSONObject fileAttributes = attributes.optJSONObject(child.getName());
                if (fileAttributes != null) {
                    entry.put("attributes", fileAttributes);
                }
            }
            result.put(child.getName(), entry);
        }
        return result;
    }

    /** Every file below folder, depth first. */
    public static List<ManagedFile> listFiles(File folder) {
        List<ManagedFile> files = new ArrayList<>();
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                // Folders themselves are not listed, only the files inside them.
                if (child.isDirectory()) {
                    files.addAll(listFiles(child));
                } else {
                    files.add(new ManagedFile(child));
                }
            }
        }
        return files;
    }

    /** Deletes everything inside folder; false as soon as something cannot be deleted. */
    public static boolean deleteContents(File folder) {
        File[] children = folder.listFiles();
        if (children == null) {
            // Returns true for a path that has no listing.
            return true;
        }
        for (File child : children) {
            // A folder is emptied before it is deleted. The first failure stops the walk and
            // leaves the remaining entries, and folder itself is always kept.
            if (child.isDirectory() && !deleteContents(child)) {
                return false;
            }
            if (!child.delete()) {
                return false;
            }
        }
        return true;
    }
}
