/*
 * Exposes one shared empty ImmutableSeq, taken as is from ArrayHolder.EMPTY.
 */
package unnamed;

public final class ImmutableSeqs {
    public static final ImmutableSeq EMPTY = ArrayHolder.EMPTY;
}
