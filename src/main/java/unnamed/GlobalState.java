package unnamed;

/** The SDK's shared state; instance is null until the SDK has been initialised. */
public final class GlobalState {
    public static volatile GlobalState instance;
}
