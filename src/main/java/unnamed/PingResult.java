/*
 * Lists the two ways a URL ping can end.
 */
package unnamed;

/** How a URL ping ended. */
public enum PingResult {
    SUCCESS,
    FAILURE
}
