/*
 * The one process-wide MediationManager, created when this class initializes.
 */
package unnamed;

/**
 * Holds the LevelPlay mediation manager.
 */
public final class MediationHolder {
    public static final MediationManager instance = new MediationManager();
}
