/*
 * Classifies download state codes as final or not.
 */
package unnamed;

/** Asset pack download states: 4 completed, 5 failed, 6 canceled are final. */
public final class StatusUtils {
    /** True when either the session's state or the pack's reported status is final. */
    public static boolean isFinished(int sessionState, int packStatus) {
        // Example: sessionState 2 with packStatus 4 is finished, because one final value is
        // enough.
        return isFinal(sessionState) || isFinal(packStatus);
    }

    private static boolean isFinal(int state) {
        return state == 4 || state == 5 || state == 6;
    }
}
