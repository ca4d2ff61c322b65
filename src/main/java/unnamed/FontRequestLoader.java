/*
 * Loads one font from a provider off the calling thread. load reads executor under the lock and
 * submits a task that runs fetch and reports to the callback. fetch asks FontsContract for the
 * request, checks the overall status code and the first font's status code, then opens the font
 * file and maps it read-only. Any throw in the task, including those from fetch, ends in
 * callback.onFailed, so the callback hears exactly one outcome.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.Executor;

/**
 * Fetches a font from a font provider on executor and hands its data, as a read-only buffer, to
 * the callback. The executor must be set (under lock) before load.
 */
public final class FontRequestLoader {
    public final Object lock = new Object();
    /**
     * Must be non-null before load runs. Otherwise execute throws a NullPointerException on the
     * caller's thread, outside the task's catch.
     */
    public Executor executor;
    public final Context context;
    public final FontRequest request;

    public FontRequestLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public void load(AdTypeChecker callback) {
        Executor target;
        // Only the read is locked, so a running fetch never holds lock and the executor can be
        // replaced between loads.
        synchronized (lock) {
            target = executor;
        }
        target.execute(() -> {
            try {
                callback.onLoaded(fetch());
            } catch (Throwable e) {
                callback.onFailed(e);
            }
        });
    }

    private ByteBuffer fetch() throws Exception {
        // The null argument passes no CancellationSignal, so a fetch runs to completion once it
        // has begun.
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        // Only the first font of the family is used.
        FontsContract.FontInfo font = fonts[0];
        if (font.getResultCode() != FontsContract.Columns.RESULT_CODE_OK) {
            throw new RuntimeException("fetchFonts result is not OK. (" + font.getResultCode() + ")");
        }
        // try-with-resources accepts a null resource and skips closing it, so the explicit null
        // check is what reports an unreadable file.
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(font.getUri(), "r")) {
            if (descriptor == null) {
                throw new IOException("font file not readable: " + font.getUri());
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                // The mapping stays valid after the channel, stream and descriptor close, so the
                // returned buffer outlives this block.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        }
    }
}
