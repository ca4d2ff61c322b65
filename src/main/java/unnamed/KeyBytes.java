/*
 * Copies the given array, so later caller edits don't change data.
 */
package unnamed;

/** A byte string (key material or an output prefix). */
public final class KeyBytes {
    public final byte[] data;

    public KeyBytes(byte[] data) {
        this.data = data.clone();
    }
}
