/*
 * Holds the key type URL and a parser handle built from that same URL.
 */
package unnamed;

/** How X-AES-GCM keys map to and from their proto form. */
public final class XAesGcmProtoFormat {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.XAesGcmKey";
    /** TypedHandler.parseKey ignores its kind, so any instance reads these keys. */
    public static final ParserHandle PARSER = new ParserHandle(TYPE_URL, TypedHandler.TAG_BYTE_0);
}
