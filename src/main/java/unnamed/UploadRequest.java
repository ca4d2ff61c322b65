package unnamed;

/** Where and how a batch of events is uploaded. */
public final class UploadRequest {
}
