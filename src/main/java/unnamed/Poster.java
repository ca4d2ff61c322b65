/*
 * Starts background work for a named target and returns a TaskStatus for it.
 */
package unnamed;

/** Starts work in the background for a target. */
public interface Poster {
    TaskStatus startAsync(String target);
}
