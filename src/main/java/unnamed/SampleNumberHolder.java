/*
 * One mutable field that carries a frame's first sample number out of a parser.
 */
package unnamed;

/** Where a FLAC frame starts: its first sample number. */
public final class SampleNumberHolder {
    public long sampleNumber;
}
