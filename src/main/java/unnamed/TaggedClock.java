/*
 * Implements WallClock and picks the time source by kind.
 */
package unnamed;

/** A clock; the kind byte picks which time it tells. Kind 17 is the wall clock. */
public final class TaggedClock implements WallClock {
    public final byte kind;

    public TaggedClock(byte kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        switch (kind) {
            case 17:
                return System.currentTimeMillis();
            default:
                // Any kind but 17 throws on every getTime call, not at construction.
                throw new IllegalStateException("TaggedClock kind " + kind);
        }
    }
}
