/*
 * Mutable message pairing a mode with a payload; setDefaultMode sets MODE_DEFAULT, and newBuilder
 * wraps a fresh one.
 */
package unnamed;

/** The pool message: its mode and its payload. */
public final class PoolMessage {
    public static final int MODE_DEFAULT = 1;
    /**
     * Stays 0 until setDefaultMode runs.
     */
    public int mode;
    public PayloadMessage payload;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PoolMessage());
    }

    public void setDefaultMode() {
        mode = MODE_DEFAULT;
    }

    public void setPayload(PayloadMessage payload) {
        this.payload = payload;
    }
}
