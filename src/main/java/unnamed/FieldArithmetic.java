/*
 * Turns limb arrays into one BigInteger, does the arithmetic there and writes the reduced result
 * back as limbs. Inputs may hold any signed limb values, and outputs always fit each limb's width.
 */
package unnamed;

import java.math.BigInteger;

/**
 * Arithmetic modulo 2^255 - 19 on ten limbs, limb i weighing 2^ceil(25.5 i) (26 bits for even i,
 * 25 for odd). Results are fully reduced.
 */
public final class FieldArithmetic {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    /**
     * SHIFT[i] is limb i's bit offset. Widths alternate between 26 and 25 bits, so limb 9 starts
     * at bit 230 and ends at bit 255.
     */
    private static final int[] SHIFT = {0, 26, 51, 77, 102, 128, 153, 179, 204, 230};

    public static void mul(long[] out, long[] a, long[] b) {
        store(out, value(a).multiply(value(b)).mod(P));
    }

    public static void square(long[] out, long[] a) {
        mul(out, a, a);
    }

    /** The 32-byte little-endian encoding of the reduced value. */
    public static byte[] toBytes(long[] in) {
        // The reduced value is below 2^255, so its big-endian form has at most 32 bytes. Reversing
        // it fills the low bytes first and leaves any unused high bytes zero.
        byte[] bigEndian = value(in).mod(P).toByteArray();
        byte[] out = new byte[32];
        for (int i = 0; i < 32 && i < bigEndian.length; i++) {
            out[i] = bigEndian[bigEndian.length - 1 - i];
        }
        return out;
    }

    private static BigInteger value(long[] limbs) {
        BigInteger sum = BigInteger.ZERO;
        for (int i = 0; i < 10; i++) {
            sum = sum.add(BigInteger.valueOf(limbs[i]).shiftLeft(SHIFT[i]));
        }
        return sum;
    }

    private static void store(long[] out, BigInteger value) {
        for (int i = 0; i < 10; i++) {
            // Masks take 26 bits for even limbs and 25 for odd ones. Since the value is below
            // 2^255, limb 9 holds all the remaining bits.
            out[i] = value.shiftRight(SHIFT[i]).longValue() & ((1L << ((i & 1) == 0 ? 26 : 25)) - 1);
        }
    }
}
