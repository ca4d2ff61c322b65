/*
 * Scales a bitmap down by a factor, encodes it as PNG or JPEG and hands the bytes to the media
 * uploader on that uploader's dispatcher. Any error along the way is swallowed.
 */
package unnamed

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

/**
 * Downscales a bitmap when the scale factor is below 1, encodes it as PNG or JPEG
 * and uploads the bytes. Any failure is ignored.
 */
@Suppress("FunctionName")
class BitmapUploadCoroutine(
    private val scale: Double,
    private val bitmap: Bitmap,
    private val usePng: Boolean,
    private val jpegQuality: Int,
    private val uploadHolder: MediaUploadHolder,
    private val key: String,
) {
    suspend fun invoke() {
        try {
            // A factor of 1.0 or more keeps the original, so the bitmap is never enlarged.
            val scaled = if (scale >= 1.0) {
                bitmap
            } else {
                // For example, a scale of 0.5 on a 300x201 bitmap gives 150x101, because 100.5
                // rounds up.
                val width = (bitmap.width * scale).roundToInt()
                val height = (bitmap.height * scale).roundToInt()
                // Each dimension is clamped to at least 1, since a tiny scale such as 0.001 on 300
                // pixels would round to 0.
                Bitmap.createScaledBitmap(bitmap, if (width < 1) 1 else width, if (height < 1) 1 else height, true)
            }
            val stream = ByteArrayOutputStream()
            if (usePng) {
                scaled.compress(Bitmap.CompressFormat.PNG, 100, stream)
            } else {
                scaled.compress(Bitmap.CompressFormat.JPEG, jpegQuality, stream)
            }
            // Only the scaled copy is recycled, and only after compress has filled the stream. The
            // caller's bitmap stays usable.
            if (scaled !== bitmap) {
                scaled.recycle()
            }
            val uploader = uploadHolder.uploader
            val bytes = stream.toByteArray()
            val mimeType = if (usePng) "image/png" else "image/jpeg"
            CoroutineScopeHelper.runWithContext(
                uploader.dispatcher,
                MediaUploadCoroutine(uploader, key, bytes, mimeType, null),
            )
        } catch (e: Throwable) {
            // Encoding and upload failures are ignored
        }
    }
}
