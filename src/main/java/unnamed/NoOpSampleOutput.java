/*
 * Every SampleOutput method has an empty body, so formats, sample bytes and sample metadata are
 * all ignored.
 */
package unnamed;

/** A track output that drops everything it is given. */
public final class NoOpSampleOutput implements SampleOutput {

    @Override
    public void setLocator(Locator format) {
    }

    @Override
    public void write(int size, ByteReader data) {
    }

    @Override
    public void commit(long timeUs, int flags, int size, int offset, Object cryptoData) {
    }
}
