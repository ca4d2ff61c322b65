/*
 * Declares no members, so an instance carries no state or behavior.
 */
package unnamed;

public final class EventTimer {
}
