/*
 * Keeps the controller it was built with, typed as Object.
 */
package unnamed;

/** Loads ads for its controller. */
public final class AdLoader {
    public final Object controller;

    public AdLoader(Object controller) {
        this.controller = controller;
    }
}
