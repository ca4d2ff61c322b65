/*
 * Holds a single final owner reference that is fixed at construction.
 */
package unnamed;

/**
 * Hears one media source's events on behalf of owner, the source list it belongs to.
 */
public final class AnalyticsListenerEntry {
    public final Object owner;

    public AnalyticsListenerEntry(Object owner) {
        this.owner = owner;
    }
}
