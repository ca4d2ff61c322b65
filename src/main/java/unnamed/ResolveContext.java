package unnamed;

/** Where a text function is resolved. */
public interface ResolveContext {
}
