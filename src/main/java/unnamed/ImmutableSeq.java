package unnamed;

/**
 * An immutable list.
 */
public interface ImmutableSeq {
}
