/*
 * Contract for anything that can supply a timeout in milliseconds.
 */
package unnamed;

public interface TimeoutProvider {
    long getTimeoutMillis();
}
