/*
 * Unchangeable wrapper whose adapter is typed Object, so users must cast it.
 */
package unnamed;

/** Holds the mediation adapter a load or show goes through. */
public final class MediationAdapterHolder {
    public final Object adapter;

    public MediationAdapterHolder(Object adapter) {
        this.adapter = adapter;
    }
}
