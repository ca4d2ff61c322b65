/*
 * Appends number then label to the caller's builder and returns all of its text; 3 and "_x" on an
 * empty builder give "3_x".
 */
package unnamed;

/** Preference key names built from a slot number and a label. */
public final class KeyFormat {
    public static String join(short number, String label, StringBuilder builder) {
        return builder.append(number).append(label).toString();
    }
}
