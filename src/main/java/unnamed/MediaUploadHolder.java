/*
 * Unchangeable holder that passes one MediaUploader to an ad capture.
 */
package unnamed;

/** What an ad capture is handed to: the uploader of the captured images. */
public final class MediaUploadHolder {
    public final MediaUploader uploader;

    public MediaUploadHolder(MediaUploader uploader) {
        this.uploader = uploader;
    }
}
