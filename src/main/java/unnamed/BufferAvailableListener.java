package unnamed;

/** Hears that a codec has a buffer free. */
public interface BufferAvailableListener {
}
