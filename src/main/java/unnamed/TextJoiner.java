/*
 * Both helpers change the given builder and return all of its text, including any that was already
 * there.
 */
package unnamed;

/** Appends parts to a presized builder and returns its text. */
public final class TextJoiner {
    public static String joinTwo(StringBuilder sb, String first, String second) {
        // Null parts append as "null"; with sb holding "a", joinTwo(sb, "b", "c") returns "abc".
        return sb.append(first).append(second).toString();
    }

    public static String joinFour(StringBuilder sb, String first, String second, String third, String fourth) {
        return sb.append(first).append(second).append(third).append(fourth).toString();
    }
}
