package unnamed;

/** Options of a URL opener; the opener TypedHandler builds keeps none of them. */
public final class OpenerOptions {
}
