/*
 * A single-method interface, usable as a lambda, that receives one TypedHandler.
 */
package unnamed;

/** Takes a TypedHandler. */
public interface HandlerCallback {
    void accept(TypedHandler handler);
}
