/*
 * A single-method event invoked with one listener at a time.
 */
package unnamed;

public interface ListenerEvent {
    void invoke(Object listener);
}
