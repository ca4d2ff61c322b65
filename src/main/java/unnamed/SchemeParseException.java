/*
 * Checked exception that carries only a message for a failed scheme parse.
 */
package unnamed;

public final class SchemeParseException extends Exception {
    public SchemeParseException(String message) {
        super(message);
    }
}
