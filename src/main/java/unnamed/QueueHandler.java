/*
 * A final class that declares nothing of its own.
 */
package unnamed;

public final class QueueHandler {
}
