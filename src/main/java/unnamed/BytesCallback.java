/*
 * Formats trace details from bytes as JSON text, choosing the format by kind.
 */
package unnamed;

import android.util.Base64;

/** Trace details built from bytes. Kind 28: a response body, as its length and Base64 text. */
public final class BytesCallback {
    public final byte[] bytes;
    public final byte kind;

    public BytesCallback(byte[] bytes, byte kind) {
        this.bytes = bytes;
        this.kind = kind;
    }

    public final String describe() {
        switch (kind) {
            case 28:
                // NO_WRAP keeps the Base64 text on one line, and Base64 never contains quotes, so
                // no escaping is needed. For example, bytes {1,2} give
                // {"bodylength":2,"body":"AQI="}.
                return "{\"bodylength\":" + bytes.length + ",\"body\":\"" + Base64.encodeToString(bytes, Base64.NO_WRAP) + "\"}";
            default:
                throw new IllegalStateException("No trace details of kind " + kind);
        }
    }
}
