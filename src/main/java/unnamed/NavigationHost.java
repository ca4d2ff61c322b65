/*
 * volatile so a listener set on one thread is seen by the others.
 */
package unnamed;

/** Owns a custom tab session; listener, when set, receives its navigation events. */
public final class NavigationHost {
    public volatile NavigationListener listener;
}
