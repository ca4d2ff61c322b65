package unnamed;

/** The argument of the tag 0 flow operator. */
public final class TaggedData {
}
