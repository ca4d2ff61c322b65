/*
 * Immutable wrapper for one node's output, which may be any object, including null.
 */
package unnamed;

/** The value a script node produced. */
public final class DirectiveResult {
    public final Object value;

    public DirectiveResult(Object value) {
        this.value = value;
    }
}
