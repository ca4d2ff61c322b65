/*
 * The MAC contract: computeMac returns the tag for data, and verifyMac returns silently on a match
 * and signals a mismatch only by throwing.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Computes and checks message authentication codes.
 */
public interface MacPrimitive {
    byte[] computeMac(byte[] data) throws GeneralSecurityException;

    /** Throws GeneralSecurityException when mac is not the MAC of data. */
    void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException;
}
