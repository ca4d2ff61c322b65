/*
 * Declares one operation that produces an AES-CMAC tag of the input, cut to the requested length.
 * Key and cipher setup belong to the implementation, and its setup failures come back as the
 * checked security exceptions.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

/** Computes an AES-CMAC of input, cut to outputLengthBytes (at most 16). */
public interface CmacComputer {
    byte[] computeCmac(int outputLengthBytes, byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException;
}
