/*
 * Holds a context, a storage handle and one dependency object set by either of two constructors.
 */
package unnamed;

import android.content.Context;

/** A service that keeps its state in the given storage. The clock is null when built from ServiceOptions. */
public final class StorageBackedService {
    public final Context context;
    public final StorageHandle storage;
    /**
     * Typed as Object because it holds a ServiceSettings or a ServiceOptions depending on the
     * constructor used, so readers must check its type before casting.
     */
    public final Object dependency;
    public final ClockSource clock;

    public StorageBackedService(Context context, StorageHandle storage, ServiceSettings settings, ClockSource clock) {
        this.context = context;
        this.storage = storage;
        this.dependency = settings;
        this.clock = clock;
    }

    public StorageBackedService(Context context, ServiceOptions options, StorageHandle storage) {
        this.context = context;
        this.storage = storage;
        this.dependency = options;
        this.clock = null;
    }
}
