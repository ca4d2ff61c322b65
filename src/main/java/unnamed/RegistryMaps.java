/*
 * Holds four separate HashMaps, each empty at construction, and a kind byte. The maps are public
 * and mutable, and HashMap is not synchronized.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Four maps, copied by ScopeRegistry(RegistryMaps). */
public final class RegistryMaps {
    public final Map first = new HashMap();
    public final Map second = new HashMap();
    public final Map third = new HashMap();
    public final Map fourth = new HashMap();
    public final byte kind;

    public RegistryMaps(byte kind) {
        this.kind = kind;
    }
}
