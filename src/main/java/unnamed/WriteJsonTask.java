/*
 * A Runnable that writes one string under a key in the store's SharedPreferences; apply updates
 * memory at once and writes to disk asynchronously.
 */
package unnamed;

/** Stores a JSON text in a PreferenceStore. */
public final class WriteJsonTask implements Runnable {
    public final PreferenceStore store;
    public final String key;
    public final String json;

    public WriteJsonTask(PreferenceStore store, String key, String json) {
        this.store = store;
        this.key = key;
        this.json = json;
    }

    @Override
    public void run() {
        store.prefs.edit().putString(key, json).apply();
    }
}
