/*
 * Static helpers for a periodic upload: a shared yyyy-MM-dd formatter and a gzip compressor for
 * byte arrays.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

/** Helpers of the daily SDK-version report. */
public final class UploadHelper {
    /** The day a report was last sent, as stored in the upload preferences. */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private UploadHelper() {
    }

    public static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the stream through try-with-resources writes the gzip trailer before toByteArray
        // reads the bytes out.
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(data);
        }
        return out.toByteArray();
    }

    public static void saveUpload(String bid, byte[] content) {
    }
}
