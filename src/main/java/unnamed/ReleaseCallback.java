/*
 * Receives one resource, as an Object, to be freed.
 */
package unnamed;

/** Called with a resource that is to be freed. */
public interface ReleaseCallback {
    void releaseResource(Object resource);
}
