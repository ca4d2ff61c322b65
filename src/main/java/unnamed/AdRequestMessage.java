/*
 * A single mutable base carries three groups of fields: channel-flow settings, the parts of an ad
 * request, and load options. copy makes a shallow clone. toByteString and dynamicMethod throw
 * unless a subclass overrides them. A static map keeps the default instance that each message
 * class registers.
 */
package unnamed;

/**
 * Base of the SDK's request messages. Messages are changed only through a RequestMessageBuilder, which
 * works on a copy once a message has been built.
 */
public class AdRequestMessage implements Cloneable {
    /**
     * Used as a channel flow: kind picks how the producer starts, and upstream is collected into a
     * channel of capacity (-3: the default buffer) and overflow, produced in context.
     */
    public int kind;
    public kotlin.coroutines.CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    public int capacity = -3;
    /**
     * With SUSPEND, a full buffer makes the producer wait instead of dropping values.
     */
    public kotlinx.coroutines.channels.BufferOverflow overflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
    public SourceFlow upstream;

    /** As an ad request: its parts. */
    CurrentInfo currentInfo;
    ClientInfoMessage baseInfo;
    ConsentInfo consentInfo;
    AdDataMessage adData;

    /** As load options: what is asked for, for which mediation unit, with extra values. */
    public AdRequestKind requestKind;
    /**
     * Starts as UNSPECIFIED rather than null, so a reader sees null only if a caller sets it.
     */
    public com.unity3d.ads.AdFormat adFormat = com.unity3d.ads.AdFormat.UNSPECIFIED;
    public String mediationAdUnitId;
    public com.unity3d.ads.MediationInfo mediationInfo;
    /**
     * The empty map is immutable, so assign a new map rather than putting entries into the
     * default.
     */
    public java.util.Map<String, String> extras = java.util.Collections.emptyMap();

    /** A builder of an ad request. */
    public static Object newBuilder() {
        // Returns Object, so callers cast to AdRequestMessageBuilder; every call starts from a new
        // message.
        return new AdRequestMessageBuilder(new AdRequestMessage());
    }

    public void setCurrentInfo(CurrentInfo info) {
        currentInfo = info;
    }

    public void setBaseInfo(ClientInfoMessage info) {
        baseInfo = info;
    }

    public void setConsentInfo(ConsentInfo info) {
        consentInfo = info;
    }

    public void clearAdData() {
        adData = null;
    }

    public void setAdData(AdDataMessage data) {
        adData = data;
    }

    /** A copy that can be changed without touching this one; subclasses copy their mutable fields. */
    protected AdRequestMessage copy() {
        try {
            // super.clone copies fields by reference, so extras, upstream and the request parts
            // stay shared with the original unless a subclass copies them.
            return (AdRequestMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable; the checked exception becomes an
            // error.
            throw new AssertionError(e);
        }
    }

    /** The wire form. A message class whose field numbers are known overrides this. */
    public ByteString toByteString() {
        // On a plain AdRequestMessage, for example, this throws with the message
        // "unnamed.AdRequestMessage has no wire encoding".
        throw new UnsupportedOperationException(getClass().getName() + " has no wire encoding");
    }

    /** Each message class's default instance, registered when the class initializes. */
    public static final java.util.Map<Class, AdRequestMessage> defaultInstances = new java.util.concurrent.ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class messageClass, AdRequestMessage defaultInstance) {
        // A second registration for the same class replaces the first, and a null class or
        // instance throws because ConcurrentHashMap rejects nulls.
        defaultInstances.put(messageClass, defaultInstance);
    }

    public static Object newMessageInfo(AdRequestMessage defaultInstance, String info, Object[] objects) {
        // Wraps the three arguments without parsing the info string.
        return new MessageSchemaInfo(defaultInstance, info, objects);
    }

    /** Answers the protobuf runtime's operations; message classes that take part override it. */
    public Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }
}
