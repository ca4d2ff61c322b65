package unnamed;

/** A failure to find or query a decoder. */
public final class CodecFailure extends Exception {
}
