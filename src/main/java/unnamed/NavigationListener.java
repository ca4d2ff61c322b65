/*
 * A single-method callback that gets only the event code, with no extras.
 */
package unnamed;

/** Told of each navigation event a NavigationHost forwards. */
public interface NavigationListener {
    void onNavigationEvent(int navigationEvent);
}
