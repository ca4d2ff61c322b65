package unnamed;

/** Processes the primary (banner) part of a response. */
public interface PrimaryTransformer {
}
