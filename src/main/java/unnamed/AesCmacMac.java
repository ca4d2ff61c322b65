/*
 * Computes and checks truncated AES-CMAC tags for one key. The constructor pulls out the key
 * bytes, tag size, prefix and suffix once. computeMac appends the suffix, gets the CMAC from a
 * provider or from the local cmac, truncates it and puts the prefix in front; verifyMac recomputes
 * the tag and compares.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CMAC (RFC 4493) MAC. The tag is the key's output prefix followed by the first tagSize bytes
 * of the CMAC; a LEGACY key MACs the data with one 0x00 byte appended. With a provider the CMAC
 * comes from its "AESCMAC" Mac (ObjectHolder.computeCmac), otherwise it is computed here over AES.
 */
public final class AesCmacMac implements MacPrimitive {
    private static final int BLOCK_SIZE = 16;

    private final byte[] key;
    private final CmacComputer providerCmac;
    private final int tagSize;
    private final byte[] outputPrefix;
    private final byte[] messageSuffix;

    public AesCmacMac(AesCmacKey key) {
        this(key, null);
    }

    private AesCmacMac(AesCmacKey key, Provider provider) {
        this.key = ((KeyBytes) key.keyBytes.keyBytes).data;
        // A provider-backed computer is built only when a provider is given. The public
        // constructor passes none, so a MAC made that way always uses the local cmac.
        this.providerCmac = provider == null ? null : new ObjectHolder(new SecretKeySpec(this.key, "AES"), provider);
        this.tagSize = key.parameters.tagSize;
        this.outputPrefix = key.outputPrefix.data;
        this.messageSuffix = key.parameters.variant.messageSuffix();
    }

    /**
     * Throws when the provider has no usable AESCMAC Mac.
     */
    public static AesCmacMac create(AesCmacKey key, Provider provider) throws GeneralSecurityException {
        AesCmacMac mac = new AesCmacMac(key, provider);
        // A trial CMAC over empty input makes an unusable provider Mac fail here, at creation,
        // rather than on first use.
        mac.providerCmac.computeCmac(mac.tagSize, new byte[0]);
        return mac;
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        byte[] input = concat(data, messageSuffix);
        // For example, a tagSize of 10 keeps the first 10 of the 16 CMAC bytes.
        byte[] cmac = providerCmac != null ? providerCmac.computeCmac(tagSize, input) : Arrays.copyOf(cmac(input), tagSize);
        return concat(outputPrefix, cmac);
    }

    @Override
    public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        // MessageDigest.isEqual does not stop at the first differing byte, so the time taken does
        // not show how much of the tag matched; the prefix is compared too.
        if (!MessageDigest.isEqual(computeMac(data), mac)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    private byte[] cmac(byte[] message) throws GeneralSecurityException {
        // ECB with no padding gives one raw AES block encryption per doFinal call, which CMAC
        // chains itself.
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        // L is AES of the zero block; K1 doubles L and K2 doubles K1.
        byte[] k1 = doubleBlock(aes.doFinal(new byte[BLOCK_SIZE]));
        byte[] k2 = doubleBlock(k1);

        // For example, 0 bytes gives 1 block, which is empty; 16 bytes gives 1 block; 17 bytes
        // gives 2 blocks, with 1 byte in the last.
        int blocks = Math.max(1, (message.length + BLOCK_SIZE - 1) / BLOCK_SIZE);
        int lastOffset = (blocks - 1) * BLOCK_SIZE;
        byte[] last = new byte[BLOCK_SIZE];
        int lastLength = message.length - lastOffset;
        System.arraycopy(message, lastOffset, last, 0, lastLength);
        // A full final block is masked with K1. A partial one, including the empty message, gets a
        // 0x80 byte followed by zeros and is masked with K2; with 17 bytes, last[1] becomes 0x80.
        if (lastLength == BLOCK_SIZE) {
            xorInto(last, k1, 0);
        } else {
            last[lastLength] = (byte) 0x80;
            xorInto(last, k2, 0);
        }

        byte[] state = new byte[BLOCK_SIZE];
        // CBC-MAC over every block before the last, starting from the all-zero state.
        for (int offset = 0; offset < lastOffset; offset += BLOCK_SIZE) {
            xorInto(state, message, offset);
            state = aes.doFinal(state);
        }
        // The masked last block goes through the final encryption, whose output is the full
        // 16-byte CMAC.
        xorInto(state, last, 0);
        return aes.doFinal(state);
    }

    /** Multiplies by x in GF(2^128): shift left one bit, folding the carry in with 0x87. */
    private static byte[] doubleBlock(byte[] block) {
        byte[] out = new byte[BLOCK_SIZE];
        for (int i = 0; i < BLOCK_SIZE; i++) {
            // next is the top bit of the following byte, carried into this byte's lowest bit; the
            // last byte has no following byte, so it gets 0.
            int next = i + 1 < BLOCK_SIZE ? (block[i + 1] & 0xff) >>> 7 : 0;
            out[i] = (byte) ((block[i] << 1) | next);
        }
        if ((block[0] & 0x80) != 0) {
            out[BLOCK_SIZE - 1] ^= (byte) 0x87;
        }
        return out;
    }

    private static void xorInto(byte[] target, byte[] source, int sourceOffset) {
        for (int i = 0; i < BLOCK_SIZE; i++) {
            target[i] ^= source[sourceOffset + i];
        }
    }

    private static byte[] concat(byte[] first, byte[] second) {
        // Copies first into a longer array, then appends second; either array may be empty.
        byte[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
