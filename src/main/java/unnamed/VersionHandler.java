/*
 * A final class that declares nothing; it exists only as a type.
 */
package unnamed;

public final class VersionHandler {
}
