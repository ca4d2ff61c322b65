/*
 * A fixed lookup table: operation 1 reads index 0 and gives case 6, and operation 3 reads index 2
 * and gives case 3.
 */
package unnamed;

/** Maps a runtime operation number minus one to ListHolderMessage's case for it. */
public final class ListHolderMessageCases {
    public static final int[] forOperation = {6, 7, 3, 1, 2, 4, 5};
}
