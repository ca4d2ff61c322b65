/*
 * Carries only its reason, inside the message. For example, reason 1 gives "Load skipped, reason
 * 1".
 */
package unnamed;

/** A load that ends at once without a result, with its reason code (1: the cache is skipped). */
public final class ImmediateValue extends Exception {
    public ImmediateValue(int reason) {
        super("Load skipped, reason " + reason);
    }
}
