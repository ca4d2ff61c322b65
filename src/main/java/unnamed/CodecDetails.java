package unnamed;

/** Details of a codec picked for decoding. */
public final class CodecDetails {
}
