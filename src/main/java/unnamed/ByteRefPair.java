package unnamed;

/**
 * Pairs a billing connector with a kind byte; both are fixed at construction.
 */
public final class ByteRefPair {
    public final byte kind;
    public final BillingConnector owner;

    public ByteRefPair(BillingConnector billingConnector, byte kind) {
        this.kind = kind;
        this.owner = billingConnector;
    }
}
