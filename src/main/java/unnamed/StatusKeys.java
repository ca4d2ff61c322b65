/*
 * Builds per-pack keys: keyFor("status", "a") gives "status:a".
 */
package unnamed;

public final class StatusKeys {
    /** The bundle key of key for one asset pack. */
    public static String keyFor(String key, String packName) {
        return key + ":" + packName;
    }
}
