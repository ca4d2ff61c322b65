/*
 * A track's sink. setLocator gives its format, write passes sample bytes from a ByteReader, and
 * commit gives a sample's time, flags, size, offset and crypto data.
 */
package unnamed;

/** Receives one track's format and samples from an extractor. */
public interface SampleOutput {

    void setLocator(Locator format);

    void write(int size, ByteReader data);

    void commit(long timeUs, int flags, int size, int offset, Object cryptoData);
}
