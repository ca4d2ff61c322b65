package unnamed;

/** Encryption details of a sample queued to a codec. */
public final class SampleCryptoInfo {
}
