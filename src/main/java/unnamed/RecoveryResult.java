/*
 * Carries the reported code as a string. toString gives RecoveryResult(code), printing null when
 * the code is null.
 */
package unnamed;

/** A failed native ad player recovery, with the reason code that was reported. */
public final class RecoveryResult {
    public final String code;

    public RecoveryResult(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "RecoveryResult(" + code + ")";
    }
}
