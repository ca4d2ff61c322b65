/*
 * A one-constant enum whose name is the only value it carries.
 */
package unnamed;

/** Kinds of Facebook app events handed to on-device processing. */
public enum EventCategory {
    CUSTOM_APP_EVENTS
}
