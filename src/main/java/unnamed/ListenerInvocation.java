/*
 * A single-method action applied to the listener passed to invoke.
 */
package unnamed;

public interface ListenerInvocation {
    void invoke(Object listener);
}
