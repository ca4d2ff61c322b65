/*
 * Exposes three suppliers given at construction. The state supplier backs loadCacheState,
 * cacheState and resolve alike, info backs cacheInfo and response backs fetchResponse. Each call
 * runs its supplier on the calling thread, with nothing cached.
 */
package unnamed;

import java.util.function.Supplier;

/** The SDK's cache as requests report it: its state and info, and the last response data. */
public final class AdCacheHolder {
    private final Supplier<ByteString> state;
    private final Supplier<ByteString> info;
    private final Supplier<ResponseData> response;
    /** What happens in the cache (files added or removed), for the running ad players. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> events =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public AdCacheHolder(Supplier<ByteString> state, Supplier<ByteString> info, Supplier<ResponseData> response) {
        this.state = state;
        this.info = info;
        this.response = response;
    }

    public ByteString loadCacheState() {
        return state.get();
    }

    public ByteString cacheState() {
        return state.get();
    }

    public ByteString cacheInfo() {
        return info.get();
    }

    public ResponseData fetchResponse() {
        return response.get();
    }

    /** Where requests read the device's identification. */
    public final DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.getInstance();

    /** The cache's state now, read off the calling thread by the background task. */
    public ByteString resolve() {
        return state.get();
    }
}
