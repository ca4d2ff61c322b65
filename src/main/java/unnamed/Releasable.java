package unnamed;

/** Marks an object that holds resources its owner releases. */
public interface Releasable {
}
