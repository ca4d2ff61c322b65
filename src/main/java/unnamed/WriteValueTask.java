/*
 * A Runnable that puts one string under a key in the store's SharedPreferences, replacing any
 * earlier value; apply returns without waiting for the disk write.
 */
package unnamed;

/** Stores one value in a PreferenceStore. */
public final class WriteValueTask implements Runnable {
    public final PreferenceStore store;
    public final String key;
    public final String value;

    public WriteValueTask(PreferenceStore store, String key, String value) {
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        store.prefs.edit().putString(key, value).apply();
    }
}
