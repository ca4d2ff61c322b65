/*
 * Appends two labelled ints to the caller's builder in place; first=5, second=7, labels "w=" and
 * ",p=" add "w=5,p=7".
 */
package unnamed;

public final class IntPairAppender {
    /** Appends firstLabel, first, secondLabel and second to builder. */
    public static void appendWindowAndPeriod(int first, int second, String firstLabel, String secondLabel, StringBuilder builder) {
        builder.append(firstLabel).append(first).append(secondLabel).append(second);
    }
}
