/*
 * Wraps a target and a type byte so that one invoke(Object) method can carry different actions.
 * Only type 5 is handled; any other type throws IllegalStateException.
 */
package unnamed;

/** A one-argument action chosen by type. */
public final class DispatchingAction {
    public final Object target;
    public final byte type;

    public DispatchingAction(Object target, byte type) {
        this.target = target;
        this.type = type;
    }

    public void invoke(Object argument) {
        switch (type) {
            // One boot.config line, key=value, into the ConfigBuilder target; a line without a key
            // and an '=' is skipped. Key and value are trimmed.
            case 5: {
                String line = (String) argument;
                int separator = line.indexOf('=');
                // Only the first '=' splits the line, so "k=a=b" gives key "k" and value "a=b",
                // while "=x" finds index 0 and is dropped.
                if (separator > 0) {
                    ((ConfigBuilder) target).put(line.substring(0, separator).trim(), line.substring(separator + 1).trim());
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown action type " + type);
        }
    }
}
