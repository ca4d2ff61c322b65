/*
 * Holds request bytes, copying them on the way in and on the way out so no caller can change them.
 */
package unnamed;

/** A universal request ready to send: its wire bytes. */
public final class EventRequest {
    private final byte[] bytes;

    public EventRequest(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
