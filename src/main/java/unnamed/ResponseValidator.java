/*
 * Holds no members and has no behaviour of its own.
 */
package unnamed;

public final class ResponseValidator {
}
