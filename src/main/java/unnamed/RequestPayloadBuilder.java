/*
 * Exposes only setBatch, which calls the base's copyOnWrite and then sets the batch on the held
 * payload.
 */
package unnamed;

/** Builds a RequestPayload. */
public final class RequestPayloadBuilder extends AdRequestMessageBuilder {
    public RequestPayloadBuilder(RequestPayload instance) {
        super(instance);
    }

    public void setBatch(EventBatch batch) {
        // This must come first: the cast and set below read instance afterwards and act on
        // whatever copyOnWrite left there.
        copyOnWrite();
        ((RequestPayload) instance).setBatch(batch);
    }
}
