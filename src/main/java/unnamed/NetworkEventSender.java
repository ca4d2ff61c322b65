/*
 * An empty final class; it holds no data and no logic.
 */
package unnamed;

public final class NetworkEventSender {
}
