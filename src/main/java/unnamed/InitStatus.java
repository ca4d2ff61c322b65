/*
 * NOT_INITIALIZED, the first constant, is the starting value of InitState.stateRef.
 */
package unnamed;

/** The Unity Ads SDK's init state. */
public enum InitStatus {
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZED,
    INITIALIZED_FAILED
}
