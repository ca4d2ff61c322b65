package unnamed;

/** Builds the manager from signals, storage and defaults, by kind. */
public final class ManagerFactory {
    public final SingletonProvider signals;
    public final SingletonProvider storage;
    public final SingletonProvider defaults;
    public final byte kind;

    public ManagerFactory(SingletonProvider signals, SingletonProvider storage, SingletonProvider defaults, byte kind) {
        this.signals = signals;
        this.storage = storage;
        this.defaults = defaults;
        this.kind = kind;
    }
}
