package unnamed;

/**
 * Marks a key parser. The implementing class in this build has no parse method of its own, so the
 * interface declares none.
 */
public interface KeyParsingFunction {
}
