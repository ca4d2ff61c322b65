/*
 * Holds one final int version, set only by the constructor.
 */
package unnamed;

/** An adapter's configuration: the version it reports. */
public final class AdapterConfig {
    public final int version;

    public AdapterConfig(int version) {
        this.version = version;
    }
}
