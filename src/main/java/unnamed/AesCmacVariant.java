package unnamed;

/** How an AES-CMAC key's output prefix is formed. */
public enum AesCmacVariant {
    TINK,
    CRUNCHY,
    LEGACY,
    NO_PREFIX
}
