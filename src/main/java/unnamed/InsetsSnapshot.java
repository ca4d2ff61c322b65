/*
 * Each snapshot creates its own WindowInsetsHolder and passes itself to it while still under
 * construction.
 */
package unnamed;

/**
 * The window insets handed to a view's insets listener. holder is the implementation that answers
 * the queries.
 */
public class InsetsSnapshot {
    public final WindowInsetsHolder holder;

    public InsetsSnapshot() {
        this.holder = new WindowInsetsHolder(this);
    }
}
