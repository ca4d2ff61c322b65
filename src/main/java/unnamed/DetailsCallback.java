/*
 * Empty interface with no methods; it only names a type.
 */
package unnamed;

public interface DetailsCallback {
}
