/*
 * Immutable pair of a key and a possibly null Long value.
 */
package unnamed;

/** One row of WorkManager's Preference table. */
public final class PreferenceRow {
    public final String key;
    public final Long longValue;

    public PreferenceRow(String key, Long longValue) {
        this.key = key;
        this.longValue = longValue;
    }
}
