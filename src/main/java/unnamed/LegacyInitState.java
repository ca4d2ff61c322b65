/*
 * Process-wide flags shared between threads; volatile makes each write visible to other readers at
 * once.
 */
package unnamed;

/**
 * State of an init through LevelPlay's old API: whether it was started (null when unknown) and
 * its status: 1 not started, 2 in progress, 3 failed, 4 finished.
 */
public final class LegacyInitState {
    public static volatile Boolean started;
    public static volatile int status = 1;
}
