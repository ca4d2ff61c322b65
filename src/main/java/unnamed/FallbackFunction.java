/*
 * A function chosen by kind. Kind 21 logs its input as a failed cache fetch and yields null; every
 * other kind, including IDENTITY's 0, returns the input unchanged.
 */
package unnamed;

import java.util.function.Function;

/** Kind 0 (IDENTITY) passes its input on; kind 21 turns a failed cache fetch into no response. */
public final class FallbackFunction implements Function<Object, Object> {
    public static final FallbackFunction IDENTITY = new FallbackFunction((byte) 0);

    public final byte kind;

    public FallbackFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 21:
                // The input must be a Throwable here; any other type fails the cast with a
                // ClassCastException.
                LogUtil.error("Failed to get a cached ad response", (Throwable) input);
                return null;
            default:
                return input;
        }
    }
}
