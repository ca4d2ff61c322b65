/*
 * Keeps the holder as Object and casts it back to WindowInsetsHolder on each read; the constructor
 * accepts only that type, so the cast holds.
 */
package unnamed;

/** Window insets; holder is the WindowInsetsHolder with the insets by type. */
public final class WindowInsetsWrapper {
    public final Object holder;

    public WindowInsetsWrapper(WindowInsetsHolder holder) {
        this.holder = holder;
    }

    /** The bottom of the system-bar insets (type mask 7). */
    public int getBottomInset() {
        return ((WindowInsetsHolder) holder).getInsets(7).bottom;
    }
}
