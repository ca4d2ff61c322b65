/*
 * Declares an empty final class that is passed to AdEventListener.onEvent.
 */
package unnamed;

public final class AdEventInfo {
}
