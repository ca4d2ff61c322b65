/*
 * Holds one immutable string for a row, set at construction.
 */
package unnamed;

/** A list row of the ad details screen showing text. */
public final class TextItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}
