/*
 * Joins the given parts end to end with no separator between them.
 */
package unnamed;

public final class StringConcat {
    public static String of(String... parts) {
        return String.join("", parts);
    }
}
