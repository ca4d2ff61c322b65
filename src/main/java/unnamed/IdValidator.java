/*
 * Accepts any non-null, non-empty id, so a single space still passes.
 */
package unnamed;

/** Checks request ids. */
public final class IdValidator {
    public static boolean isValid(String id) {
        return id != null && !id.isEmpty();
    }
}
