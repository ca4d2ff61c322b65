/*
 * An update that wraps one PrivacyFsmValue; equality, hash and text form all come from that value,
 * so two changes holding equal values are interchangeable. Equality requires the other object to
 * be a PrivacyFsmChange, and hashCode requires a non-null value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyFsmChange extends PrivacyUpdate {

    public final PrivacyFsmValue value;

    public PrivacyFsmChange(PrivacyFsmValue value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrivacyFsmChange)) {
            return false;
        } else {
            PrivacyFsmChange change = (PrivacyFsmChange) other;
            return Intrinsics.areEqual(this.value, change.value);
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "PrivacyFsmChange(value=" + this.value + ')';
    }
}
