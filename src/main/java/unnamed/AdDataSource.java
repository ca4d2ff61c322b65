/*
 * Supplies what a client-info request needs: the configuration bytes, through a supplier the
 * caller invokes, and the app's package name.
 */
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

/** What a client-info request reads about the SDK's configuration and the app. */
public final class AdDataSource {
    public final Supplier<ByteString> configurationInfo;

    public AdDataSource(Supplier<ByteString> configurationInfo) {
        this.configurationInfo = configurationInfo;
    }

    /** The app's package name, or null before the app context is known. */
    public String obtainApplicationId() {
        // The shared context is read on every call, so a context set after construction is still
        // picked up.
        Context context = AppContextHolder.context;
        return context != null ? context.getPackageName() : null;
    }
}
