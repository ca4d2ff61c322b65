/*
 * A File whose toJson describes it by its parent folder and its own name.
 */
package unnamed;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/** A file or folder in the controller's storage, described to the web view by path and name. */
public final class ManagedFile extends File {
    public ManagedFile(String dir, String name) {
        super(dir, name);
    }

    public ManagedFile(File file) {
        super(file.getPath());
    }

    public JSONObject toJson() throws JSONException {
        // For example, dir/a.txt gives filePath "dir" and fileName "a.txt". A file with no parent
        // has a null parent, and org.json's put then drops the key rather than storing null.
        return new JSONObject().put("filePath", getParent()).put("fileName", getName());
    }
}
