/*
 * Holds one byte kind fixed at construction, with no other state.
 */
package unnamed;

/** One provider type's auction settings. */
public final class AuctionSettings {
    public final byte kind;

    public AuctionSettings(byte kind) {
        this.kind = kind;
    }
}
