package unnamed;

/** A processor of one ad format's part of a response. */
public interface Transformer {
}
