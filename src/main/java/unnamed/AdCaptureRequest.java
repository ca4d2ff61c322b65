/*
 * Pairs the registry to search with the id to look up, both fixed at construction.
 */
package unnamed;

/** A lookup of a captured ad by its id, a UUID string. */
public final class AdCaptureRequest {
    public final AdCaptureRegistry registry;
    public final String id;

    public AdCaptureRequest(AdCaptureRegistry registry, String id) {
        this.registry = registry;
        this.id = id;
    }
}
