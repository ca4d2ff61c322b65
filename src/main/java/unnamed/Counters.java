/*
 * A single static int, starting at 0; the class has no instances.
 */
package unnamed;

/** A shared counter read alongside period lookups. */
public final class Counters {
    public static int value;

    private Counters() {
    }
}
