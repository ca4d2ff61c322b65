package unnamed;

/**
 * FLAC stream info: b min and c max block size in samples, f sample rate, g its frame-header code,
 * h channel count, j bits-per-sample code, k total samples (0 when unknown).
 */
public final class vj1 {
    public int b;
    public int c;
    public int f;
    public int g;
    public int h;
    public int j;
    public long k;
}
