/*
 * Callback reporting duration in microseconds, plus the seekable and live flags.
 */
package unnamed;

/** Told a progressive media period's duration, seekability and liveness. */
public interface SourceInfoListener {
    void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean live);
}
