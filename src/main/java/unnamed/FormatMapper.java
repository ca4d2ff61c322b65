/*
 * Declares one mapping from a value to another value.
 */
package unnamed;

/** Maps a value to another; TypedHandler maps an ad format ordinal to its proto enum. */
public interface FormatMapper {
    Object apply(Object value);
}
