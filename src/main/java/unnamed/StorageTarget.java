/*
 * Two-operation contract for writing or removing a stored value.
 */
package unnamed;

/** Where UMP keeps a consent value: write stores the value it holds for key, clear removes key. */
public interface StorageTarget {
    void write(String key);

    void clear(String key);
}
