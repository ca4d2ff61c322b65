/*
 * A final class declaring no fields or methods, so instances carry nothing.
 */
package unnamed;

public final class TokenHandle {
}
