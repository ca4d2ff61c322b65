package unnamed;

/** One element of a header value. */
public final class HeaderElement {
}
