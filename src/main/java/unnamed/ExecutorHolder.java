/*
 * Holds one object given at construction and returns that same reference from every get call.
 */
package unnamed;

public final class ExecutorHolder {
    private final Object value;

    /** An instance provides one object, returned by get(). */
    public ExecutorHolder(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
