/*
 * Builds the exponent and logarithm tables of a binary Galois field and multiplies through them.
 * size must be a power of two, because size - 1 serves both as a bit mask and as the order of the
 * multiplicative group.
 */
package unnamed;

/**
 * A Galois field GF(size) built from a primitive polynomial, as used by Reed-Solomon codes.
 * useOffset says that generator roots start at alpha^1 instead of alpha^0.
 */
public final class GaloisField {
    public final int size;
    public final int[] expTable;
    public final int[] logTable;
    public final boolean useOffset;
    public final Polynomial zero;

    public GaloisField(int primitive, int size, boolean useOffset) {
        this.size = size;
        this.useOffset = useOffset;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            // Doubling multiplies by alpha, and overflow past the field is reduced by the
            // primitive polynomial. For example, with size 16 and primitive 19, 8 doubles to 16,
            // and (16 ^ 19) & 15 = 3.
            x *= 2;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Stops one short, because expTable[size - 1] is 1 again and would overwrite logTable[1] =
        // 0. logTable[0] stays unset, since zero has no logarithm.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new Polynomial(this, new int[]{0});
    }

    public int multiply(int a, int b) {
        // Zero has no logarithm, so it is handled before the tables are used.
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents add modulo size - 1; in the size 16 field, 2 * 8 gives exp[(1 + 3) % 15] =
        // exp[4] = 3.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
