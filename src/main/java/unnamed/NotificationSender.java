/*
 * An empty final class; it has no members of any kind.
 */
package unnamed;

public final class NotificationSender {
}
