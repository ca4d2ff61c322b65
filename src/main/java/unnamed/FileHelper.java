/*
 * Static file steps: recursive delete, child and id-folder paths, and whole-file writes that
 * report failure as false.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** File steps of the program cache. */
public final class FileHelper {
    public static void deleteRecursively(File file) {
        // listFiles is null for a plain file or an unreadable folder, so then only that file is
        // deleted. Children go first because a folder that is not empty cannot be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    public static File child(File dir, String name) {
        return new File(dir, name);
    }

    /** dir/id/name; makes the folder dir/id if it is missing. */
    public static File resolve(String id, String name, File dir) {
        File idDir = new File(dir, id);
        if (!idDir.exists()) {
            idDir.mkdirs();
        }
        return new File(idDir, name);
    }

    /** Writes bytes over file; false if that fails. */
    public static boolean writeBytes(File file, byte[] bytes) {
        // FileOutputStream replaces any existing contents, the stream is closed on both paths, and
        // any I/O failure becomes false.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
