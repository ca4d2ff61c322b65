/*
 * Returns metadata; passing true asks for the full form.
 */
package unnamed;

/** Gives the transport metadata of a request; the flag asks for the full form. */
public interface RequestMetaSource {
    Object metadata(boolean full);
}
