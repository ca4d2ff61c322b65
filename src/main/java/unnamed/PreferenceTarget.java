/*
 * Copies values from a fixed map into SharedPreferences one key at a time and removes keys on
 * request. Each write or clear commits through its own apply.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Map;

/**
 * A StorageTarget on SharedPreferences. values holds what the consent form gave for each key;
 * write copies a key's value into the preferences and skips a key with no value.
 */
public final class PreferenceTarget implements StorageTarget {
    private final SharedPreferences prefs;
    private final Map<String, ?> values;

    public PreferenceTarget(SharedPreferences prefs, Map<String, ?> values) {
        this.prefs = prefs;
        this.values = values;
    }

    @Override
    public void write(String key) {
        Object value = values.get(key);
        SharedPreferences.Editor editor = prefs.edit();
        // The type checks run in this order, so Integer, Long, Boolean and Float keep their types,
        // and any other object is saved through toString; a Double 1.5 is stored as "1.5".
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value != null) {
            editor.putString(key, value.toString());
        } else {
            // Returning before apply drops the new editor with nothing written, so any value
            // already stored for the key stays.
            return;
        }
        editor.apply();
    }

    @Override
    public void clear(String key) {
        // Removal ignores the map, so a key is cleared even when the map still holds a value for
        // it.
        prefs.edit().remove(key).apply();
    }
}
