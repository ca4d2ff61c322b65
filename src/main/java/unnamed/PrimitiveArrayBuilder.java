/*
 * Declares the abstract builder operations and a static helper that fills in the default capacity
 * before calling ensureCapacity.
 */
package unnamed;

/**
 * kotlinx.serialization's primitive array builder: position elements are written, ensureCapacity
 * grows the buffer, build returns the written part. Names are the compiled (module-internal) ones.
 */
public abstract class PrimitiveArrayBuilder {
    public abstract int getPosition$kotlinx_serialization_core();

    public abstract Object build$kotlinx_serialization_core();

    public abstract void ensureCapacity$kotlinx_serialization_core(int requiredCapacity);

    /** ensureCapacity with its default: bit 0 of defaults leaves requiredCapacity at position + 1. */
    public static void ensureCapacity$kotlinx_serialization_core$default(PrimitiveArrayBuilder builder, int requiredCapacity, int defaults, Object marker) {
        // Example: at position 5, defaults 1 requests capacity 6 whatever requiredCapacity says,
        // while defaults 0 passes requiredCapacity, say 10, through unchanged.
        builder.ensureCapacity$kotlinx_serialization_core((defaults & 1) != 0 ? builder.getPosition$kotlinx_serialization_core() + 1 : requiredCapacity);
    }
}
