/*
 * Pairs a string with an init state, both final; toString renders them in parentheses and prints
 * null for a missing value.
 */
package unnamed;

import java.io.Serializable;

/** A stored value and the init state it was read in. */
public final class SettingPair implements Serializable {
    public final String value;
    public final InitState state;

    public SettingPair(String value, InitState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public String toString() {
        return "(" + value + ", " + state + ")";
    }
}
