/*
 * Single-method interface: an implementer returns the AdSource it serves.
 */
package unnamed;

/** Holds the source an adapter serves. */
public interface AdSourceHolder {
    AdSource getSource();
}
