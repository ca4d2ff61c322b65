package unnamed;

/** A read position over an immutable list. */
public final class FixedListCursor {
}
