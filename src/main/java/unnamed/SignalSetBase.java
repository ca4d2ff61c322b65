/*
 * Accumulates raised flags in the set passed in by the caller.
 */
package unnamed;

import java.util.Set;

/** Keeps the flags raised so far in a set. */
public class SignalSetBase {
    public final Set keys;

    public SignalSetBase(Set keys) {
        this.keys = keys;
    }

    /**
     * Writes through to that set; a flag already present leaves it unchanged, per the Set
     * contract.
     */
    public final void setFlag(Object flag) {
        keys.add(flag);
    }
}
