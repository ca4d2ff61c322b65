package unnamed;

/**
 * An empty final class: no state kept, no methods offered.
 */
public final class UploadQueue {
}
