/*
 * A single unit of work, run with no arguments and no result.
 */
package unnamed;

/** Work to run on a codec's thread. */
public interface CodecRunnable {
    void run();
}
