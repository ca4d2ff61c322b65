package unnamed;

/** Maps a runtime operation number minus one to ListHolderMessage's case for it. */
public final class jl7 {
    public static final int[] a = {6, 7, 3, 1, 2, 4, 5};
}
