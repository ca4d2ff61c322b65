/*
 * Declares an empty final class that carries no state or behavior.
 */
package unnamed;

public final class ServiceOptions {
}
