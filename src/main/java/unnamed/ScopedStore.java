package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;

/** A file-backed data store. Its file is produced on first use and then kept. */
public final class ScopedStore {
    public final RequestHolder serializer;
    public final TaggedValue corruptionHandler;
    public final List migrations;
    public final CoroutineScope scope;
    public final Lazy file;

    public ScopedStore(RequestHolder serializer, TaggedValue corruptionHandler, List migrations, CoroutineScope scope, CoroutineContextHolder produceFile) {
        this.serializer = serializer;
        this.corruptionHandler = corruptionHandler;
        this.migrations = migrations;
        this.scope = scope;
        this.file = LazyKt.lazy(produceFile);
    }
}
