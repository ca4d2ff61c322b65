package unnamed;

import java.util.concurrent.ExecutorService;

/** A loader's executor service, shut down when the loader is released. */
public final class LoaderExecutor {
    public final ExecutorService service;
    public final byte kind;

    public LoaderExecutor(ExecutorService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }
}
