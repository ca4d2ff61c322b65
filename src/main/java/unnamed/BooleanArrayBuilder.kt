/*
 * Growable boolean buffer: append writes at position, and build returns a copy trimmed to
 * position.
 */
package unnamed

class BooleanArrayBuilder(buffer: BooleanArray) : PrimitiveArrayBuilder() {
    private var buffer = buffer
    /**
     * Starts at the given array's size, so its values count as already appended.
     */
    private var position = buffer.size

    init {
        `ensureCapacity$kotlinx_serialization_core`(10)
    }

    override fun `getPosition$kotlinx_serialization_core`(): Int = position

    fun `append$kotlinx_serialization_core`(z: Boolean) {
        PrimitiveArrayBuilder.`ensureCapacity$kotlinx_serialization_core$default`(this, 0, 1, null)
        buffer[position++] = z
    }

    override fun `build$kotlinx_serialization_core`(): BooleanArray = buffer.copyOf(position)

    override fun `ensureCapacity$kotlinx_serialization_core`(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Doubles or jumps to the request; for example, size 10 needing 11 becomes 20, and
            // size 0 needing 10 becomes 10.
            buffer = buffer.copyOf(
                maxOf(requiredCapacity, buffer.size * 2)
            )
        }
    }
}
