package unnamed;

/** Reads one kind of value from a decoder. */
public interface p21 {
    Object deserialize(ov0 decoder);
}
