/*
 * A factory interface: each open call yields a fresh byte source.
 */
package unnamed;

/** Opens a new ByteSource over its data each time. */
public interface Source {
    ByteSource open();
}
