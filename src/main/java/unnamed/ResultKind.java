/*
 * The two outcomes a request can report: it succeeded or it failed.
 */
package unnamed;

public enum ResultKind {
    REQUEST_SUCCESS,
    REQUEST_FAILED
}
