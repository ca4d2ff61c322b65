package unnamed;

/** Processes a full-screen part of a response. */
public interface SecondaryTransformer {
}
