/*
 * An immutable pair of a consent form's type and page payload, kept as received.
 */
package unnamed;

/** A consent form sent by the server: its type and its page payload. */
public final class ConsentFormData {
    public final String type;
    public final String payload;

    public ConsentFormData(String type, String payload) {
        this.type = type;
        this.payload = payload;
    }
}
