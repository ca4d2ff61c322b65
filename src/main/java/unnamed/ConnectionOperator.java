/*
 * Keeps the scheme registry that connections are opened with.
 */
package unnamed;

/** Opens connections with the schemes of a registry. */
public final class ConnectionOperator {
    public final SchemeTable registry;

    public ConnectionOperator(SchemeTable registry) {
        this.registry = registry;
    }
}
