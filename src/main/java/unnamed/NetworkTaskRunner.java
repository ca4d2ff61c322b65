/*
 * Declares an empty final class; no fields, no methods.
 */
package unnamed;

public final class NetworkTaskRunner {
}
