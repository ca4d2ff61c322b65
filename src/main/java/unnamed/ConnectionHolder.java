/*
 * Holds a single-character separator matcher, created only through of, and a plain lock object
 * used to synchronize callbacks.
 */
package unnamed;

/** A string splitter on the characters its matcher matches. */
public final class ConnectionHolder {
    public final SingleCharMatcher separator;

    /**
     * Private, so instances come only from the static factory.
     */
    private ConnectionHolder(SingleCharMatcher separator) {
        this.separator = separator;
    }

    public static ConnectionHolder of(SingleCharMatcher separator) {
        return new ConnectionHolder(separator);
    }

    /** Guards a Play services connection's callbacks. */
    public final Object lock = new Object();
}
