package unnamed;

/** Writes one kind of value to an encoder. */
public interface gs3 {
    void serialize(wb1 encoder, Object value);
}
