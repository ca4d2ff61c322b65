package unnamed;

/** What an ad capture is handed to: the uploader of the captured images. */
public final class ResultHolder2 {
    public final MediaUploader uploader;

    public ResultHolder2(MediaUploader uploader) {
        this.uploader = uploader;
    }
}
