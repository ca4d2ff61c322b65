/*
 * Applies one storage operation to each target in an array.
 */
package unnamed;

/** Kind 3: applies a consent storage operation ("write" or "clear") for key to every target. */
public final class StorageTask implements Runnable {
    private final String operation;
    private final String key;
    private final StorageTarget[] targets;
    private final byte kind;

    public StorageTask(String operation, String key, StorageTarget[] targets, byte kind) {
        this.operation = operation;
        this.key = key;
        this.targets = targets;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                for (StorageTarget target : targets) {
                    // Calling equals on the literal keeps a null operation from throwing; any
                    // string other than write or clear leaves every target untouched.
                    if ("write".equals(operation)) {
                        target.write(key);
                    } else if ("clear".equals(operation)) {
                        target.clear(key);
                    }
                }
                break;
            // Any kind other than 3 does nothing.
            default:
                break;
        }
    }
}
