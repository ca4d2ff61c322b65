/*
 * Concatenates the parts in order with one builder; a null part appends "null".
 */
package unnamed;

public final class Strings {
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
