/*
 * Two callbacks: one for recovery and one for giving up.
 */
package unnamed;

/** Told by the ANR watchdog when the main thread recovers or when it stops waiting. */
public interface AnrListener {
    void onRecovered();

    void onGiveUp();
}
