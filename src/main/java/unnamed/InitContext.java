/*
 * The private constructor makes DEFAULT the only instance that ever exists.
 */
package unnamed;

/** What an init module is told when asked for its init params. */
public final class InitContext {
    public static final InitContext DEFAULT = new InitContext();

    private InitContext() {
    }
}
