/*
 * The three outcomes of a recovery attempt that did not fail.
 */
package unnamed;

/** How a native ad player recovery ended, when it did not fail. */
public enum RecoveryOutcome {
    SKIPPED,
    NOT_NEEDED,
    RECOVERED
}
