/*
 * A single-method callback that receives a listener together with a FlagSetHolder.
 */
package unnamed;

public interface LegacyIterationDoneCallback {
    void acceptOutput(Object listener, FlagSetHolder flags);
}
