package unnamed;

/** A component that another component is built with. */
public interface Dependency {
}
