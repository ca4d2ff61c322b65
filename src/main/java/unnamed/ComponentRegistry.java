package unnamed;

/** An SDK component registry. */
public final class ComponentRegistry {
}
