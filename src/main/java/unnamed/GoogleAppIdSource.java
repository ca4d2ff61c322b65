/*
 * Provides the google_app_id value through a Kotlin lazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The google_app_id string resource, read once (null when absent). */
public final class GoogleAppIdSource {
    public final FetchOptions contextProvider;
    /**
     * LazyKt.lazy defaults to synchronized mode, so concurrent first reads compute the value only
     * once.
     */
    public final Lazy lazyValue = LazyKt.lazy(new DispatchingSupplier(this, (byte) 8));

    public GoogleAppIdSource(FetchOptions contextProvider) {
        this.contextProvider = contextProvider;
    }
}
