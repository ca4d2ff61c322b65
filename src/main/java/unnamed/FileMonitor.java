/*
 * An empty final class, holding no state and declaring no methods.
 */
package unnamed;

public final class FileMonitor {
}
