/*
 * Wraps a SharedPreferences editor and picks the typed put for each value; changes stay staged
 * until save.
 */
package unnamed;

import android.content.SharedPreferences;

/** Pending changes to one store; save writes them. */
public final class PreferenceEditor {
    private final SharedPreferences.Editor editor;

    public PreferenceEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public void set(String key, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Anything else, Float and null included, is stored as text, so null becomes the
            // string "null".
            editor.putString(key, String.valueOf(value));
        }
    }

    public void save() {
        // apply updates memory at once and writes to disk in the background, without reporting any
        // failure.
        editor.apply();
    }
}
