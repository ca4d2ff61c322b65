/*
 * Computes ChaCha20-Poly1305 in plain Java. xorStream runs the block function from counter 1 to
 * encrypt or decrypt, and tag takes a one-time Poly1305 key from block 0 to authenticate the
 * associated data and the ciphertext. Encrypt XORs first and then tags the result. Decrypt checks
 * the tag before XORing, so a mismatch returns no plaintext. Null associated data counts as empty,
 * and the byte layout matches ChaChaCipherAead.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * ChaCha20-Poly1305 (RFC 8439) computed here, for platforms without the cipher. Ciphertext is the
 * output prefix, a random 12-byte nonce, then the encrypted data with its 16-byte tag.
 */
public final class ChaChaFallbackAead implements AeadPrimitive {
    private static final int TAG_SIZE = 16;
    private static final int NONCE_SIZE = 12;
    /**
     * The four fixed ChaCha constants that fill state words 0 to 3.
     */
    private static final int[] SIGMA = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};
    /**
     * The Poly1305 prime, 2^130 minus 5, by which the accumulator is reduced.
     */
    private static final BigInteger POLY_P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));
    /**
     * Mask that clears the bits of r that Poly1305 requires to be zero.
     */
    private static final BigInteger POLY_R_CLAMP = new BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16);
    private static final SecureRandom random = new SecureRandom();

    private final int[] key;
    private final byte[] outputPrefix;

    public ChaChaFallbackAead(byte[] key, byte[] outputPrefix, byte kind) throws GeneralSecurityException {
        // Only 32-byte keys pass. With any other length, toWords would either read out of range or
        // ignore trailing bytes.
        if (key.length != 32) {
            throw new GeneralSecurityException("The key length in bytes must be 32.");
        }
        this.key = toWords(key, 0, 8);
        this.outputPrefix = outputPrefix.clone();
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[NONCE_SIZE];
        random.nextBytes(nonce);
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        int[] chachaNonce = toWords(nonce, 0, 3);
        byte[] body = xorStream(key, chachaNonce, plaintext);
        byte[] tag = tag(key, chachaNonce, aad, body);

        // The body is exactly as long as the plaintext, since XOR adds no padding; only the
        // 16-byte tag is added.
        byte[] out = new byte[outputPrefix.length + nonce.length + body.length + TAG_SIZE];
        System.arraycopy(outputPrefix, 0, out, 0, outputPrefix.length);
        System.arraycopy(nonce, 0, out, outputPrefix.length, nonce.length);
        System.arraycopy(body, 0, out, outputPrefix.length + nonce.length, body.length);
        System.arraycopy(tag, 0, out, out.length - TAG_SIZE, TAG_SIZE);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int bodyOffset = outputPrefix.length + NONCE_SIZE;
        if (ciphertext.length < bodyOffset + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        if (!MessageDigest.isEqual(outputPrefix, Arrays.copyOf(ciphertext, outputPrefix.length))) {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
        }
        byte[] nonce = Arrays.copyOfRange(ciphertext, outputPrefix.length, bodyOffset);
        // The body lies between the nonce and the tag, and it is empty when the input has exactly
        // the minimum length.
        byte[] body = Arrays.copyOfRange(ciphertext, bodyOffset, ciphertext.length - TAG_SIZE);
        byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - TAG_SIZE, ciphertext.length);
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        int[] chachaNonce = toWords(nonce, 0, 3);
        // The tag is computed over the received body, so a changed byte in the body, the nonce or
        // the associated data fails here before any decryption.
        if (!MessageDigest.isEqual(tag, tag(key, chachaNonce, aad, body))) {
            throw new GeneralSecurityException("invalid MAC");
        }
        return xorStream(key, chachaNonce, body);
    }

    /** Key words 0..7 and a 4-word block (counter and nonce) after the constants. */
    private static int[] initialState(int[] key, int[] counterAndNonce) {
        int[] state = new int[16];
        System.arraycopy(SIGMA, 0, state, 0, 4);
        System.arraycopy(key, 0, state, 4, 8);
        // Word 12 holds the block counter and words 13 to 15 hold the nonce, filling all 16 words.
        System.arraycopy(counterAndNonce, 0, state, 12, 4);
        return state;
    }

    private static byte[] block(int[] key, int counter, int[] nonce) {
        int[] state = initialState(key, new int[] {counter, nonce[0], nonce[1], nonce[2]});
        int[] x = rounds(state);
        byte[] out = new byte[64];
        for (int i = 0; i < 16; i++) {
            // Each output word is the mixed word plus the original input word, written as four
            // little-endian bytes.
            int word = x[i] + state[i];
            out[4 * i] = (byte) word;
            out[4 * i + 1] = (byte) (word >>> 8);
            out[4 * i + 2] = (byte) (word >>> 16);
            out[4 * i + 3] = (byte) (word >>> 24);
        }
        return out;
    }

    private static int[] rounds(int[] state) {
        int[] x = state.clone();
        // Ten passes, each a column round followed by a diagonal round, give ChaCha20's 20 rounds.
        for (int i = 0; i < 10; i++) {
            quarterRound(x, 0, 4, 8, 12);
            quarterRound(x, 1, 5, 9, 13);
            quarterRound(x, 2, 6, 10, 14);
            quarterRound(x, 3, 7, 11, 15);
            quarterRound(x, 0, 5, 10, 15);
            quarterRound(x, 1, 6, 11, 12);
            quarterRound(x, 2, 7, 8, 13);
            quarterRound(x, 3, 4, 9, 14);
        }
        return x;
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    /** XORs input with the key stream from block counter 1 on. */
    private static byte[] xorStream(int[] key, int[] nonce, byte[] input) {
        byte[] out = new byte[input.length];
        // Example: a 100-byte input uses all of block 1 and 36 bytes of block 2.
        for (int offset = 0, counter = 1; offset < input.length; offset += 64, counter++) {
            byte[] stream = block(key, counter, nonce);
            // The second bound stops at the end of the input, so a partial last block uses only
            // the bytes it needs.
            for (int i = 0; i < 64 && offset + i < input.length; i++) {
                out[offset + i] = (byte) (input[offset + i] ^ stream[i]);
            }
        }
        return out;
    }

    /** Poly1305 over aad, pad, body, pad and both lengths, keyed by block 0 of the stream. */
    private static byte[] tag(int[] key, int[] nonce, byte[] aad, byte[] body) {
        // Only the first 32 bytes of block 0 key Poly1305, which is why the XOR stream starts at
        // counter 1.
        byte[] polyKey = Arrays.copyOf(block(key, 0, nonce), 32);
        // Rounds up to a multiple of 16, and zero-length data stays at zero. New arrays start
        // zeroed, so they supply the padding.
        int aadPadded = (aad.length + 15) / 16 * 16;
        int bodyPadded = (body.length + 15) / 16 * 16;
        byte[] macData = new byte[aadPadded + bodyPadded + 16];
        System.arraycopy(aad, 0, macData, 0, aad.length);
        System.arraycopy(body, 0, macData, aadPadded, body.length);
        // Example: 5 bytes of aad and 20 bytes of body give paddings of 16 and 32 and a 64-byte
        // buffer, with the lengths at offsets 48 and 56.
        putLongLittleEndian(macData, aadPadded + bodyPadded, aad.length);
        putLongLittleEndian(macData, aadPadded + bodyPadded + 8, body.length);
        return poly1305(polyKey, macData);
    }

    private static byte[] poly1305(byte[] key, byte[] message) {
        // r is the first 16 key bytes read little-endian and clamped; s is the last 16 bytes.
        BigInteger r = littleEndian(key, 0, 16).and(POLY_R_CLAMP);
        BigInteger s = littleEndian(key, 16, 16);
        BigInteger accumulator = BigInteger.ZERO;
        for (int offset = 0; offset < message.length; offset += 16) {
            int length = Math.min(16, message.length - offset);
            // Setting the bit just above the chunk appends the extra 0x01 byte that Poly1305 adds
            // to each block. Here every chunk is a full 16 bytes, because macData is always a
            // multiple of 16.
            BigInteger n = littleEndian(message, offset, length).setBit(8 * length);
            accumulator = accumulator.add(n).multiply(r).mod(POLY_P);
        }
        // toByteArray is big-endian and may carry a sign byte, so the loop reverses only the last
        // 16 bytes. This keeps the value mod 2^128 in little-endian order, and a shorter array
        // leaves the upper tag bytes zero.
        byte[] big = accumulator.add(s).toByteArray();
        byte[] tag = new byte[TAG_SIZE];
        for (int i = 0; i < TAG_SIZE && i < big.length; i++) {
            tag[i] = big[big.length - 1 - i];
        }
        return tag;
    }

    private static BigInteger littleEndian(byte[] bytes, int offset, int length) {
        byte[] bigEndian = new byte[length];
        for (int i = 0; i < length; i++) {
            bigEndian[i] = bytes[offset + length - 1 - i];
        }
        // Signum 1 reads the bytes as unsigned, so a set top bit never makes the value negative.
        return new BigInteger(1, bigEndian);
    }

    private static void putLongLittleEndian(byte[] target, int offset, long value) {
        for (int i = 0; i < 8; i++) {
            target[offset + i] = (byte) (value >>> (8 * i));
        }
    }

    private static int[] toWords(byte[] bytes, int offset, int count) {
        int[] words = new int[count];
        for (int i = 0; i < count; i++) {
            int p = offset + 4 * i;
            // Masking each byte with 0xff stops sign extension before the byte is shifted into
            // place.
            words[i] = (bytes[p] & 0xff) | (bytes[p + 1] & 0xff) << 8 | (bytes[p + 2] & 0xff) << 16
                    | (bytes[p + 3] & 0xff) << 24;
        }
        return words;
    }
}
