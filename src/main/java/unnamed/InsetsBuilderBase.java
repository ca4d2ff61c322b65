/*
 * build returns a fresh InsetsSnapshot on every call, and subclasses inherit it unchanged.
 */
package unnamed;

/** Builds window insets; with nothing set, the result reports no insets on any side. */
public class InsetsBuilderBase {
    public InsetsSnapshot build() {
        return new InsetsSnapshot();
    }
}
