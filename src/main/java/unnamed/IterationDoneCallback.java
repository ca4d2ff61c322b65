/*
 * Single-method callback taking a listener object and a SparseBoolHolder of flags.
 */
package unnamed;

public interface IterationDoneCallback {
    void acceptInput(Object listener, SparseBoolHolder flags);
}
