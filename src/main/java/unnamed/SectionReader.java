/*
 * Declares initialize, which takes timestamps, output and track ids, and queueSample, which takes
 * one section's bytes.
 */
package unnamed;

/** Reads one kind of MPEG-TS section and writes each as a sample to its own track. */
public interface SectionReader {
    void initialize(StreamTimestamps timestamps, Registrar output, InitParams trackIds);

    void queueSample(ByteReader section);
}
