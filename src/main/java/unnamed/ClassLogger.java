/*
 * Records the owner's fully qualified name, taken from getName at construction.
 */
package unnamed;

/** A logger named after the class it logs for. */
public final class ClassLogger {
    public final String name;

    public ClassLogger(Class owner) {
        this.name = owner.getName();
    }
}
