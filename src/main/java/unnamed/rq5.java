package unnamed;

/** A media item (obfuscated copy); compared by identity. */
public final class rq5 {
}
