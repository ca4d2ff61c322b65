/*
 * An immutable value type with value equality, a matching hash and a readable toString. NONE is
 * the shared instance with every edge at 0.
 */
package unnamed;

/** Insets of the four edges, in pixels. */
public final class InsetsValue {
    public static final InsetsValue NONE = new InsetsValue(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof suffices, and null fails it.
        if (!(obj instanceof InsetsValue)) {
            return false;
        }
        InsetsValue other = (InsetsValue) obj;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        // A base-31 polynomial over the four edges. For example, (1, 2, 3, 4) gives ((31 + 2) * 31
        // + 3) * 31 + 4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        // For example, NONE prints Insets{left=0, top=0, right=0, bottom=0}.
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
