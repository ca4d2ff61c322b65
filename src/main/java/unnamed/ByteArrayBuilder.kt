/*
 * Collects bytes in a growable array: append grows the buffer as needed before writing, and build
 * returns a copy trimmed to the bytes written so far.
 */
package unnamed

internal class ByteArrayBuilder(
    private var buffer: ByteArray,
) : PrimitiveArrayBuilder() {

    /**
     * Starts at the end of the given array, so its existing bytes count as already written.
     */
    private var position: Int = buffer.size
    override fun `getPosition$kotlinx_serialization_core`(): Int = position

    init {
        `ensureCapacity$kotlinx_serialization_core`(10)
    }

    internal fun append(b: Byte) {
        `ensureCapacity$kotlinx_serialization_core`(position + 1)
        buffer[position++] = b
    }

    override fun `build$kotlinx_serialization_core`(): ByteArray = buffer.copyOf(position)

    /**
     * Grows to double the current size, or straight to the requested capacity if doubling is too
     * small; for example, size 10 asked for 11 becomes 20.
     */
    override fun `ensureCapacity$kotlinx_serialization_core`(capacity: Int) {
        if (buffer.size < capacity) {
            buffer = buffer.copyOf(
                newSize = if (capacity < buffer.size * 2) buffer.size * 2 else capacity
            )
        }
    }
}
