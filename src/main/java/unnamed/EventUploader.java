/*
 * Holds the upload client it delegates to, fixed at construction.
 */
package unnamed;

/** Uploads batches of queued SDK events through client. */
public final class EventUploader {
    public final EventUploadClient client;

    public EventUploader(EventUploadClient client) {
        this.client = client;
    }
}
