/*
 * A single callback with no arguments, signaling that something changed.
 */
package unnamed;

public interface NotificationTarget {
    void notifyChanged();
}
