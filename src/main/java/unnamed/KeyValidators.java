/*
 * Stateless checks on signature key settings; each returns normally when the setting passes and
 * throws GeneralSecurityException with a message otherwise.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

/**
 * Checks on signature key settings; each throws GeneralSecurityException when the value is not
 * safe to use.
 */
public final class KeyValidators {
    private static final BigInteger MIN_PUBLIC_EXPONENT = BigInteger.valueOf(65537);

    /** Only SHA-256, SHA-384 and SHA-512 are accepted for signatures. */
    public static void validateHash(DigestType hash) throws GeneralSecurityException {
        // Any other DigestType fails, null included, and the message prints the value.
        if (hash != DigestType.SHA256 && hash != DigestType.SHA384 && hash != DigestType.SHA512) {
            throw new GeneralSecurityException("Unsupported hash: " + hash);
        }
    }

    public static void validateModulusSize(int modulusBits) throws GeneralSecurityException {
        // Example: 1024 fails with "Modulus size is 1024; ...", while 2048 and above pass.
        if (modulusBits < 2048) {
            throw new GeneralSecurityException(
                    String.format("Modulus size is %d; only modulus size >= 2048-bit is supported", modulusBits));
        }
    }

    /** The exponent must be odd and at least 65537. */
    public static void validatePublicExponent(BigInteger exponent) throws GeneralSecurityException {
        // Parity is checked first: 65536 fails for being even, while 3 passes this check and then
        // fails the minimum below.
        if (!exponent.testBit(0)) {
            throw new GeneralSecurityException("Public exponent must be odd.");
        }
        if (exponent.compareTo(MIN_PUBLIC_EXPONENT) < 0) {
            throw new GeneralSecurityException("Public exponent must be greater than 65536.");
        }
    }
}
