package unnamed;

/** Builds the storage that runs on the given executor, by kind. */
public final class StorageFactory {
    public final SingletonProvider executor;
    public final byte kind;

    public StorageFactory(SingletonProvider executor, byte kind) {
        this.executor = executor;
        this.kind = kind;
    }
}
