package unnamed;

/**
 * An empty final class; instances hold no state and do nothing.
 */
public final class TransactionNotifier {
}
