/*
 * Contract an extractor writes through. sampleMetadata places each sample by size and offset
 * alongside its time and flags.
 */
package unnamed;

/** One output track of an extractor: its format, then sample bytes and sample boundaries. */
public interface TrackSink {
    void setFormat(StreamFormat format);

    void sampleData(ByteReader data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
