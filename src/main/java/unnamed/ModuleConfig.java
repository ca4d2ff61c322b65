/*
 * Holds a module's raw configuration bytes, unparsed and kept as given.
 */
package unnamed;

/** The configuration the server sent for one add-on module. */
public final class ModuleConfig {
    public final byte[] data;

    public ModuleConfig(byte[] data) {
        this.data = data;
    }
}
