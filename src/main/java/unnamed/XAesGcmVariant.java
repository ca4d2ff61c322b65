/*
 * Two variants; XAesGcmKeyValue.create requires an id requirement only for TINK.
 */
package unnamed;

/** How an X-AES-GCM key marks its output: TINK puts 0x01 and the key id in front, NO_PREFIX nothing. */
public enum XAesGcmVariant {
    TINK,
    NO_PREFIX
}
