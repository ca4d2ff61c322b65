/*
 * Holds a single final kind byte, fixed at construction.
 */
package unnamed;

/** Kind 11 produces the empty universal-request store that replaces a corrupt file. */
public final class TaggedProducer {
    public final byte kind;

    public TaggedProducer(byte kind) {
        this.kind = kind;
    }
}
