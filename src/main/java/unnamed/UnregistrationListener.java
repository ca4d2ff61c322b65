/*
 * An empty interface: implementers need to supply no methods at all.
 */
package unnamed;

public interface UnregistrationListener {
}
