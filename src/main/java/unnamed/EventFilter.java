/*
 * Declares no fields or methods, so it carries no behavior.
 */
package unnamed;

public final class EventFilter {
}
