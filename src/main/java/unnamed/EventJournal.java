/*
 * Defines no state or methods, so its instances carry nothing.
 */
package unnamed;

public final class EventJournal {
}
