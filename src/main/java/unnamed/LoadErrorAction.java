/*
 * Describes a loader's next step after an error by action type and retry delay.
 */
package unnamed;

/** What a loader does after a load error: the action type and the delay before a retry. */
public final class LoadErrorAction {
    public LoadErrorAction(int type, long retryDelayMs) {
    }
}
