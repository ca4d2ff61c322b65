package unnamed;

/** A reference to a component, kept by a holder. */
public final class ComponentRef {
}
