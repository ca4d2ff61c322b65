/*
 * An enum with a single constant carrying a numeric code. getNumber returns 0 for
 * PUBLIC_ERROR_CODE_UNSPECIFIED.
 */
package unnamed;

/** The public error code of a failed init, sent by its number. */
public enum InitErrorCode {
    PUBLIC_ERROR_CODE_UNSPECIFIED(0);

    private final int number;

    InitErrorCode(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
