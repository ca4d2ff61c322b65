/*
 * Holds one final kind byte set at construction and has no behaviour.
 */
package unnamed;

/** Kind 16: the state the first factories of ServiceModule share. */
public final class ParserHolderPool {
    public final byte kind;

    public ParserHolderPool(byte kind) {
        this.kind = kind;
    }
}
