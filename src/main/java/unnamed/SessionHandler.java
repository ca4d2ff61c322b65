/*
 * Holds one static method reference to a parameters serializer; instances keep no state of their
 * own.
 */
package unnamed;

/**
 * Kind 11: the session part of an AdEventTracker.
 */
public final class SessionHandler {
    public static final KeySerializerFunction SERIALIZE_PARAMETERS = XChaChaProtoSerialization::serializeParameters;

    public SessionHandler(AdEventTracker eventTracker, byte kind) {
    }
}
