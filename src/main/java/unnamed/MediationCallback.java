/*
 * Single-method listener called with the MediationError of a failed load.
 */
package unnamed;

/** Told when a mediation network failed to load an ad. */
public interface MediationCallback {
    void onMediationFailed(MediationError error);
}
