/*
 * A mutable holder of three bounded ints, plus three padding ints. The two-argument constructor
 * requires 0 ≤ lower ≤ upper and starts position at lower. moveTo keeps position within [lower,
 * upper], both ends included. The no-argument constructor and direct field writes skip these
 * checks.
 */
package unnamed;

/**
 * Three int slots: a text cursor (position between lower and upper), or a module version choice
 * (local version in lower, remote in upper, choice in position).
 */
public final class PaddingSnapshot {
    public int lower;
    public int upper;
    public int position;

    public PaddingSnapshot() {
    }

    public PaddingSnapshot(int lower, int upper) {
        if (lower < 0) {
            throw new IndexOutOfBoundsException("Lower bound cannot be negative");
        }
        if (lower > upper) {
            throw new IndexOutOfBoundsException("Lower bound cannot be greater than upper bound");
        }
        this.lower = lower;
        this.upper = upper;
        this.position = lower;
    }

    /**
     * Example with lower 2 and upper 5: the result is false while position is 2 to 4 and true at
     * 5.
     */
    public boolean atEnd() {
        return position >= upper;
    }

    /**
     * Both bounds are inclusive, so moveTo(upper) is allowed and makes atEnd true. With upper 5,
     * moveTo(6) throws and leaves position unchanged.
     */
    public void moveTo(int pos) {
        if (pos < lower) {
            throw new IndexOutOfBoundsException("pos: " + pos + " < lowerBound: " + lower);
        }
        if (pos > upper) {
            throw new IndexOutOfBoundsException("pos: " + pos + " > upperBound: " + upper);
        }
        this.position = pos;
    }

    /** A view's relative padding as it was before insets were applied. */
    public int start;
    public int end;
    public int bottom;
}
