/*
 * Receives one string key with its string value per call.
 */
package unnamed;

/** Takes string pairs. */
public interface KeyValueSink {
    void put(String key, String value);
}
