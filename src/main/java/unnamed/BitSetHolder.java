/*
 * Wraps one mutable BitSet, which every holder of this object shares.
 */
package unnamed;

import java.util.BitSet;

public final class BitSetHolder {
    public final BitSet bits = new BitSet();
}
