/*
 * Holds the decoded fields of a FLAC stream info block as plain mutable values that the caller
 * fills in.
 */
package unnamed;

/**
 * FLAC stream info: min and max block size in samples, sample rate, its frame-header code,
 * channel count, bits-per-sample code, total samples (0 when unknown).
 */
public final class FlacStreamInfo {
    public int minBlockSizeSamples;
    public int maxBlockSizeSamples;
    public int sampleRate;
    public int sampleRateLookupKey;
    public int channels;
    public int bitsPerSampleLookupKey;
    public long totalSamples;
}
