/*
 * Immutable holder of the single character to match.
 */
package unnamed;

/** Matches one character. */
public final class SingleCharMatcher {
    public final char match;

    public SingleCharMatcher(char match) {
        this.match = match;
    }
}
