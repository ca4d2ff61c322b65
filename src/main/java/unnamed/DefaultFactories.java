/*
 * Eager singleton with a private constructor and no state.
 */
package unnamed;

/** The ad client's default values. */
public final class DefaultFactories {
    public static final DefaultFactories INSTANCE = new DefaultFactories();

    private DefaultFactories() {
    }
}
