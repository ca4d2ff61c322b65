/*
 * Declares an empty final class; it carries no fields or methods.
 */
package unnamed;

public final class SdkDispatcher {
}
