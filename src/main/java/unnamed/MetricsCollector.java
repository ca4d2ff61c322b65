/*
 * An empty final class: nothing is stored and nothing is computed.
 */
package unnamed;

public final class MetricsCollector {
}
