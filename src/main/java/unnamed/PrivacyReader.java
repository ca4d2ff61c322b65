/*
 * An empty final class: no fields, no methods, no behaviour.
 */
package unnamed;

public final class PrivacyReader {
}
