/*
 * Implementers free the resource passed to releaseResource once its owner is finished with it.
 */
package unnamed;

/** Frees a resource when its owner is done with it. */
public interface ResourceReleaser {
    void releaseResource(Object resource);
}
