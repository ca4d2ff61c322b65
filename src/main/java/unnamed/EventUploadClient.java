/*
 * One upload call taking a request, its events and a continuation.
 */
package unnamed;

import java.util.List;

/** Uploads a batch of events; the result tells whether the upload succeeded. */
public interface EventUploadClient {
    Object upload(UploadRequest request, List<?> events, ContinuationHandle<?> continuation);
}
