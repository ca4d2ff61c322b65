/*
 * Declares an empty final class; nothing is stored or computed.
 */
package unnamed;

public final class ServiceSettings {
}
