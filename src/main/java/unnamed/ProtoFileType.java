/*
 * Declares an empty final class, holding no state or behaviour.
 */
package unnamed;

public final class ProtoFileType {
}
