package unnamed;

/** How opening a URL went: OpenSuccess or OpenFailure. */
public interface OpenResult {
}
