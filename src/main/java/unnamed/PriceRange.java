/*
 * Immutable bucket bounds with a representative value; nothing checks that begin is below end or
 * that mid lies between them.
 */
package unnamed;

/**
 * An eCPM bucket: values in [begin, end) count as mid.
 */
public final class PriceRange {
    public final float begin;
    public final float end;
    public final float mid;

    public PriceRange(float begin, float end, float mid) {
        this.begin = begin;
        this.end = end;
        this.mid = mid;
    }
}
