/*
 * Single callback with no arguments, so a lambda can implement it.
 */
package unnamed;

/** Told that its event happened. */
public interface EventReceiver {
    void onEvent();
}
