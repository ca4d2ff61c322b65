/*
 * Allocates size slots, all null, at construction; the array length is then fixed.
 */
package unnamed;

/** The player's settings list; subtexts[i] is the current value shown under entry i. */
public final class SettingsAdapter {
    public final String[] subtexts;

    public SettingsAdapter(int size) {
        this.subtexts = new String[size];
    }
}
