/*
 * Reads the current init status by casting the shared state reference's value.
 */
package unnamed;

/** The Unity Ads SDK's init state, as InitState.stateRef holds it. */
public final class StateSource {
    public InitStatus current() {
        return (InitStatus) InitState.stateRef.getValue();
    }
}
