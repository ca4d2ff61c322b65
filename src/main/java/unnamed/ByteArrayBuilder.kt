package unnamed

internal class ByteArrayBuilder(
    private var buffer: ByteArray,
) : ByteBuilderBase() {

    /**
     * Passed-in bytes count as already written.
     */
    override var position: Int = buffer.size
        private set

    init {
        ensureCapacity(10)
    }

    internal fun append(b: Byte) {
        ensureCapacity()
        buffer[position++] = b
    }

    override fun build(): ByteArray = buffer.copyOf(position)

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            // Grows to the larger of double size and capacity: 8 needing 9 becomes 16.
            buffer = buffer.copyOf(
                newSize = if (capacity < buffer.size * 2) buffer.size * 2 else capacity
            )
        }
    }
}
