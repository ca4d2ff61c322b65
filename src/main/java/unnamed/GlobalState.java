/*
 * Holds one volatile SDK state reference, which is null until set and is seen by all threads once
 * written.
 */
package unnamed;

/** The SDK's shared state; instance is set once ServiceModule has built the object graph. */
public final class GlobalState {
    public static volatile GlobalState instance;
}
