/*
 * Declares an empty final class with no state or behavior.
 */
package unnamed;

public final class SdkContext {
}
