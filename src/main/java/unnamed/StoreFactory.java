/*
 * Builds a ScopedStore, leaving out the migrations when a bit of the mask is set.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class StoreFactory {
    private StoreFactory() {
    }

    /** Bit 2 of defaults leaves migrations out, which means none. */
    public static ScopedStore create(RequestHolder serializer, TaggedValue corruptionHandler, List migrations, CoroutineScope scope, SupplierFunction produceFile, int defaults) {
        // Example: defaults 4 or 5 replace migrations with an empty list, while defaults 1 keeps
        // the given list.
        if ((defaults & 4) != 0) {
            migrations = Collections.emptyList();
        }
        return new ScopedStore(serializer, corruptionHandler, migrations, scope, produceFile);
    }
}
