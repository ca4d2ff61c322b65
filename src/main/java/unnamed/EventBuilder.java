/*
 * Holds a kind byte and a shared reference to the XChaCha key serializer method.
 */
package unnamed;

/**
 * Kind 19: the event builder part of an AdEventTracker.
 */
public final class EventBuilder {
    public static final KeySerializationFunction SERIALIZE_KEY = XChaChaProtoSerialization::serializeKey;

    public final byte kind;

    public EventBuilder(byte kind) {
        this.kind = kind;
    }
}
