/*
 * Gathers unrelated helpers in one place. The instance methods swap and compare-and-set a future's
 * listener, waiter and value slots through the FutureUpdaters field updaters. The companion holds
 * stateless functions: reflective adapter version logging, sorted-array binary search, flow
 * collection with exception merging, XML pull-parser checks, subtitle cue size reset and scaling,
 * hash mixing and FLAC frame header validation. findFlacFrame calls getBlockSize partway through
 * its parse, so the two share the reader's position and must read in header order.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import com.unity3d.mediation.adapters.levelplay.LevelPlayBaseAdapter
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

abstract class SupportUtils {
    /**
     * Atomically swaps the listener slot to FutureListener.TOMBSTONE and returns the previous
     * value, so a second call returns the tombstone itself rather than earlier listeners.
     */
    fun takeEmptyState(future: FutureState): FutureListener =
        FutureUpdaters.LISTENERS.getAndSet(future, FutureListener.TOMBSTONE) as FutureListener

    /**
     * Same swap for the waiter slot: it returns whatever WAITERS held and leaves
     * FutureWaiter.TOMBSTONE behind.
     */
    fun takeWaiter(future: FutureState): FutureWaiter =
        FutureUpdaters.WAITERS.getAndSet(future, FutureWaiter.TOMBSTONE) as FutureWaiter

    /**
     * lazySet is an ordered write without a full fence, so other threads may see the new next link
     * later than they would see a volatile write.
     */
    fun setWaiterNext(node: FutureWaiter?, next: FutureWaiter?) {
        FutureUpdaters.WAITER_NEXT.lazySet(node, next)
    }

    fun setWaiterThread(node: FutureWaiter?, thread: Thread?) {
        FutureUpdaters.WAITER_THREAD.lazySet(node, thread)
    }

    /**
     * Succeeds only if the listener slot still holds expect; otherwise it returns false and
     * changes nothing, and the same holds for casResult and casWaiter on their slots.
     */
    fun casState(future: FutureState?, expect: FutureListener?, update: FutureListener?): Boolean =
        FieldUpdaters.compareAndSet(FutureUpdaters.LISTENERS, future, expect, update)

    fun casResult(future: SettableFutureState?, expected: Any?, update: Any?): Boolean =
        FieldUpdaters.compareAndSet(FutureUpdaters.VALUE, future, expected, update)

    fun casWaiter(future: SettableFutureState?, expected: FutureWaiter?, update: FutureWaiter?): Boolean =
        FieldUpdaters.compareAndSet(FutureUpdaters.WAITERS, future, expected, update)

    companion object {
        // Shared zero-length arrays, created once for the companion.
        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        @JvmField
        val ARRAY_POOL = in4(17.toByte())

        @JvmField
        val OBJECT_POOL = o27(23.toByte())

        @JvmStatic
        fun logAdapterVersion(instance: Any?) {
            try {
                // LevelPlayBaseAdapter instances are probed for getAdapterVersion and any other
                // object for getVersion. A null instance, a missing method or a non-String result
                // all land in the catch, which logs a warning instead of throwing.
                val methodName =
                    if (instance is LevelPlayBaseAdapter) "getAdapterVersion" else "getVersion"
                val method = instance!!.javaClass.getMethod(methodName)
                val version = method.invoke(instance) as String
                Log.i("IntegrationHelper", "Adapter Version - $version")
            } catch (e: Exception) {
                ExceptionLogger.INSTANCE.log(e)
                Log.w("IntegrationHelper", "Unable to get adapter version")
            }
        }

        @JvmStatic
        fun logSdkVersion(instance: Any?) {
            try {
                // Probes getNetworkSDKVersion on LevelPlayBaseAdapter instances and
                // getAdapterSDKVersion otherwise, with the same catch-all fallback as
                // logAdapterVersion.
                val methodName =
                    if (instance is LevelPlayBaseAdapter) "getNetworkSDKVersion" else "getAdapterSDKVersion"
                val method = instance!!.javaClass.getMethod(methodName)
                val version = method.invoke(instance) as String
                Log.i("IntegrationHelper", "SDK Version - $version")
            } catch (e: Exception) {
                ExceptionLogger.INSTANCE.log(e)
                Log.w("IntegrationHelper", "Unable to get SDK version")
            }
        }

        // Searches the first size entries of array, which must be sorted ascending. It returns a
        // matching index, or lo.inv(), which is minus the insertion point minus one. Example: [1,
        // 3, 5] with size 3 and value 4: mid 1 gives 3 < 4, so lo = 2. Mid 2 gives 5 > 4, so hi =
        // 1. The loop ends and returns 2.inv() = -3.
        @JvmStatic
        fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                // ushr 1 halves the sum as unsigned, so a lo + hi that passes Int.MAX_VALUE still
                // gives the right midpoint.
                val mid = (lo + hi) ushr 1
                val midVal = array[mid]
                when {
                    midVal < value -> lo = mid + 1
                    midVal > value -> hi = mid - 1
                    else -> return mid
                }
            }
            return lo.inv()
        }

        // Long counterpart of binarySearchInts with the same precondition and the same negative
        // result; the array comes first in its parameters.
        @JvmStatic
        fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                val mid = (lo + hi) ushr 1
                val midVal = array[mid]
                when {
                    midVal < value -> lo = mid + 1
                    midVal > value -> hi = mid - 1
                    else -> return mid
                }
            }
            return lo.inv()
        }

        @JvmStatic
        suspend fun collectOrRethrow(flow: FlowSource, collector: FlowCollectorTarget): Throwable? {
            // This holder is handed to ed together with collector, and its element is read only
            // after a failure to compare against the caught exception.
            val firstException = Ref.ObjectRef<Any?>()
            return try {
                flow.collect(ed(collector, firstException, 3.toByte()))
                // Normal completion returns null rather than throwing.
                null
            } catch (e: Throwable) {
                // An exception equal to the one recorded in the holder is rethrown unchanged.
                val firstExc = firstException.element as Throwable?
                if (firstExc != null && firstExc.equals(e)) {
                    throw e
                }
                // If the calling coroutine's job is already cancelled and e equals its
                // cancellation cause, e is rethrown rather than returned.
                val parentJob =
                    coroutineContext[Job]
                if (parentJob != null && parentJob.isCancelled) {
                    val parentCause = JobChecks.cancellationCause(parentJob)
                    if (parentCause != null && parentCause.equals(e)) {
                        throw e
                    }
                }
                // When both a recorded exception and a different caught one exist, the
                // non-cancellation one is thrown with the other attached via addSuppressed.
                if (firstExc == null) return e
                if (e is CancellationException) {
                    firstExc.addSuppressed(e)
                    throw firstExc
                } else {
                    e.addSuppressed(firstExc)
                    throw e
                }
            }
        }

        // Identical references compare as 0, and null sorts before any non-null value. So
        // compareNullable(null, 5) is -1 and compareNullable(5, null) is 1. Two non-null values
        // are ordered by a's compareTo.
        @JvmStatic
        fun <T : Comparable<*>?> compareNullable(a: T?, b: T?): Int {
            return if (a === b) 0
            else if (a == null) -1
            else if (b == null) 1
            else (a as Comparable<T>).compareTo(b)
        }

        // Returns the value of the first attribute whose name matches exactly, or null.
        // attributeCount is -1 outside a start tag, so the loop is empty there and null comes
        // back.
        @JvmStatic
        fun findAttributeValue(parser: XmlPullParser, name: String): String? {
            val count = parser.attributeCount
            for (i in 0..<count) {
                if (parser.getAttributeName(i) == name) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        // Both tag checks only test the current event and name; neither advances the parser.
        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isEndTag(parser: XmlPullParser, name: String): Boolean {
            return parser.eventType == XmlPullParser.END_TAG && parser.name == name
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isStartTag(parser: XmlPullParser, name: String): Boolean =
            parser.eventType == XmlPullParser.START_TAG && parser.name == name

        @JvmStatic
        fun wrapSubscriber(scope: SubscriberScope, context: SubscriberContext?): WrappedSubscriber {
            return WrappedSubscriber(scope, context)
        }

        // The -Float.MAX_VALUE written to textSize is the value scaleDimension passes through
        // unscaled.
        @JvmStatic
        fun resetSpanSizes(cue: SubtitleCueBuilder) {
            // Clears the size values and strips size spans from the text.
            cue.textSize = -Float.MAX_VALUE
            cue.textSizeType = Int.MIN_VALUE
            val spanned = cue.text
            // Text that carries no spans is left untouched.
            if (spanned is Spanned) {
                // A Spanned that is not Spannable is copied and stored back in cue.text, so span
                // removal affects the kept text.
                val spannable =
                    if (spanned is Spannable) spanned else SpannableString.valueOf(spanned).also { cue.text = it }

                val length = spannable.length
                // getSpans with Any::class.java returns every span over the full text; only
                // AbsoluteSizeSpan and RelativeSizeSpan are removed, and other styling stays.
                for (span in spannable.getSpans(
                    0,
                    length,
                    Any::class.java
                )) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        // Dimension 0 scales value by height, 1 by width and 2 keeps it as is. Any other dimension
        // code, or an input of -Float.MAX_VALUE, gives -Float.MAX_VALUE. Example: dimension 0,
        // value 0.05, height 720 gives 36.0.
        @JvmStatic
        fun scaleDimension(dimension: Int, value: Float, width: Int, height: Int): Float {
            if (value == -Float.MAX_VALUE) {
                return -Float.MAX_VALUE
            } else {
                return when (dimension) {
                    0 -> value * height
                    1 -> value * width
                    2 -> value
                    else -> -Float.MAX_VALUE
                }
            }
        }

        // Multiplies by one constant, rotates left 15 bits and multiplies by a second constant,
        // keeping the low 32 bits of each Long product.
        @JvmStatic
        fun mixHash(hash: Int): Int {
            return ((hash * -862048943L).toInt().rotateLeft(15) * 461845907L).toInt()
        }

        // Reads one FLAC frame header at bitReader's current position. It returns true only if
        // every field agrees with streamInfo and the CRC-8 over the header bytes matches. Reads
        // follow header order: 32-bit start, coded number, optional block size bytes, optional
        // sample rate bytes, then the CRC byte. The reader is left past the header, or wherever a
        // check returned false.
        @JvmStatic
        fun findFlacFrame(
            bitReader: ParsableBytes,
            streamInfo: FlacStreamInfo,
            frameStartMarker: Int,
            sampleNumberHolder: SampleNumberHolder,
        ): Boolean {
            val frameStartBytePosition = bitReader.position
            val frameHeader = bitReader.readUnsignedInt()
            // The upper 16 bits are compared whole with frameStartMarker, and their lowest bit is
            // also read below as the variable block size flag.
            val syncCode = frameHeader ushr 16
            if (syncCode != frameStartMarker.toLong()) {
                return false
            }

            val isVariableBlockSize = (syncCode and 1L) == 1L
            val blockSizeKey = (frameHeader shr 12 and 15).toInt()
            val sampleRateKey = (frameHeader shr 8 and 15).toInt()
            val channelConfig = (frameHeader shr 4 and 15).toInt()
            val bitsPerSampleKey = (frameHeader shr 1 and 7).toInt()
            val reservedBit = (frameHeader and 1L) == 1L

            // Configs 0 to 7 require streamInfo.channels = config + 1, configs 8 to 10 require streamInfo.channels
            // == 2, and 11 to 15 are rejected.
            val validChannelConfig = if (channelConfig <= 7) {
                channelConfig == streamInfo.channels - 1
            } else {
                channelConfig <= 10 && streamInfo.channels == 2
            }
            if (!validChannelConfig) {
                return false
            }

            // A bits-per-sample key of 0 is accepted regardless of streamInfo.bitsPerSampleLookupKey.
            val validBitsPerSample = bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleLookupKey
            if (!validBitsPerSample || reservedBit) {
                return false
            }

            val blockStartSample = try {
                bitReader.readUtf8EncodedLong()
            } catch (e: NumberFormatException) {
                return false
            }

            // With fixed block sizes the coded number counts frames, so frame 10 with
            // maxBlockSizeSamples 4096 starts at sample 40960.
            val frameStartSample = if (isVariableBlockSize) {
                blockStartSample
            } else {
                blockStartSample * streamInfo.maxBlockSizeSamples.toLong()
            }

            if (streamInfo.totalSamples != 0L && frameStartSample > streamInfo.totalSamples) {
                return false
            }
            // Written before the remaining checks, so a false result can still leave sampleNumberHolder.sampleNumber
            // updated.
            sampleNumberHolder.sampleNumber = frameStartSample
            // getBlockSize may consume one or two extra bytes here, and these must be read before
            // the sample rate bytes below.
            val blockSize = getBlockSize(blockSizeKey, bitReader)

            val durationUs = streamInfo.totalSamples
            // Block size key 0 comes back as -1 and rejects the frame.
            if (blockSize == -1) {
                return false
            }
            // A block that ends before streamInfo.totalSamples must be at least streamInfo.minBlockSizeSamples samples long.
            if (durationUs != 0L &&
                frameStartSample + blockSize < durationUs &&
                blockSize < streamInfo.minBlockSizeSamples
            ) {
                return false
            }
            if (blockSize > streamInfo.maxBlockSizeSamples) {
                return false
            }

            val sampleRate = streamInfo.sampleRate
            if (sampleRateKey != 0) {
                // Keys 1 to 11 must equal streamInfo.sampleRateLookupKey. Key 12 reads kHz, so 44 means 44000. Key 13
                // reads Hz and key 14 reads tens of Hz. Key 15 is rejected.
                if (sampleRateKey <= 11) {
                    if (sampleRateKey != streamInfo.sampleRateLookupKey) {
                        return false
                    }
                } else if (sampleRateKey == 12) {
                    if (bitReader.readUnsignedByte() * 1000 != sampleRate) {
                        return false
                    }
                } else if (sampleRateKey <= 14) {
                    var frameSampleRate = bitReader.readUnsignedShort()
                    if (sampleRateKey == 14) {
                        frameSampleRate *= 10
                    }
                    if (frameSampleRate != sampleRate) {
                        return false
                    }
                } else {
                    return false
                }
            }

            val crc = bitReader.readUnsignedByte()
            val frameBytes = bitReader.data
            // The CRC byte was just read, so position - 1 excludes it, and the checksum covers
            // frameStartBytePosition up to the last header byte.
            val endBytePosition = bitReader.position - 1
            var expectedCrc = 0
            var pos = frameStartBytePosition
            while (pos < endBytePosition) {
                val unsignedByte = frameBytes[pos].toInt() and 0xFF
                expectedCrc = MediaUtil.CRC8_TABLE[expectedCrc xor unsignedByte]
                pos++
            }
            if (crc != expectedCrc) {
                return false
            }

            // When bytesLeft() is zero, the frame is accepted without inspecting a subframe header.
            if (bitReader.bytesLeft() == 0) {
                return true
            }
            // Reject frames whose first subframe header has the padding bit set or a reserved type.
            val subframeHeader = bitReader.peekUnsignedByte()
            if ((subframeHeader and 0x80) != 0) {
                return false
            }
            val subframeType = (subframeHeader and 0x7E) shr 1
            // Types 0, 1, 8 to 12 and 32 to 63 pass this check.
            if ((subframeType in 2..7) || (subframeType in 13..31)) {
                Log.w(
                    "FlacFrameReader",
                    "Ignoring frame where first subframe has a reserved type: $subframeType",
                )
                return false
            }

            return true

        }

        // Maps 0, 1, 2, 3 to 1, 2, 3, 4; every other input, negatives included, gives 0.
        @JvmStatic
        fun mapIndexToCode(i: Int): Int {
            return when (i) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                else -> 0
            }
        }

        // Returns the block size in samples for a 4-bit key. Key 3 gives 576 shl 1 = 1152, and key
        // 10 gives 256 shl 2 = 1024. Keys 6 and 7 read an 8- or 16-bit value from reader and add
        // one, so key 7 with 0xFFFF gives 65536. Key 0 and anything outside 0 to 15 give -1.
        @JvmStatic
        fun getBlockSize(blockSizeKey: Int, reader: ParsableBytes): Int {
            return when (blockSizeKey) {
                0 -> -1
                1 -> 192
                in 2..5 -> 576 shl (blockSizeKey - 2)
                6 -> reader.readUnsignedByte() + 1
                7 -> reader.readUnsignedShort() + 1
                in 8..15 -> 256 shl (blockSizeKey - 8)
                else -> -1
            }
        }

        // null gives 0 without calling mixHash; any other value has its hashCode passed through
        // mixHash.
        @JvmStatic
        fun hashOrZero(value: Any?): Int {
            return value?.hashCode()?.let { mixHash(it) } ?: 0
        }
    }
}
