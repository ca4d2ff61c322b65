/*
 * Reports a component's enabled state, display name and status code.
 */
package unnamed;

/** A component's state: whether it is enabled, its display name and its status code. */
public interface ConfigStatus {
    boolean isEnabled();

    String getDisplayName();

    int getStatus();
}
