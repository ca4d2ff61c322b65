package unnamed;

/**
 * Kind 0 is the process-wide instance that SwitchingDispatcher creates once.
 */
public final class VisibilityHolder {
    public static volatile VisibilityHolder instance;
    public final byte kind;

    public VisibilityHolder(byte kind) {
        this.kind = kind;
    }
}
