/*
 * Represents a polynomial as a normalized coefficient array and adds two of them over the same
 * field. The normalization in the constructor is what lets add detect the zero polynomial from its
 * leading coefficient.
 */
package unnamed;

/**
 * A polynomial over a GaloisField, highest-degree coefficient first; leading zeros are dropped, so
 * the zero polynomial is {0}.
 */
public final class Polynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public Polynomial(GaloisField field, int[] coefficients) {
        // An empty array has no degree, so it is rejected; zero must be given as at least one 0.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        // Example: {0, 0, 3, 1} becomes {3, 1}, degree 1. {0, 0} stops at its last element and
        // becomes {0}.
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        // An array with no leading zeros is kept as is, not copied, so the caller must not change
        // it afterwards.
        this.coefficients = first == 0 ? coefficients : java.util.Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    public int degree() {
        return coefficients.length - 1;
    }

    /** The sum, which in these fields is the XOR of aligned coefficients. */
    public Polynomial add(Polynomial other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // After normalization, a leading 0 means the whole polynomial is zero, so the other
        // operand is the sum.
        if (coefficients[0] == 0) return other;
        if (other.coefficients[0] == 0) return this;
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            smaller = other.coefficients;
            larger = coefficients;
        }
        int[] sum = new int[larger.length];
        // Example: {1,2,3} + {5,6} gives diff 1, so the 1 is copied, then 2^5=7 and 3^6=5, for
        // {1,7,5}. The constructor trims any zeros the XOR leaves at the front.
        int diff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, diff);
        for (int i = diff; i < larger.length; i++) {
            sum[i] = smaller[i - diff] ^ larger[i];
        }
        return new Polynomial(field, sum);
    }
}
