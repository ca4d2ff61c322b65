/*
 * Takes one finished load event, typed as Object, for reporting.
 */
package unnamed;

/** Reports a finished load event with its latency. */
public interface LatencyReporter {
    void report(Object event);
}
