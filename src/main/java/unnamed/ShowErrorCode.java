/*
 * getNumber returns the ordinal, so the first constant is 0 and the second is 1, and reordering
 * the constants changes every code.
 */
package unnamed;

/** Public Unity Ads error codes; the number is the position in this list. */
public enum ShowErrorCode {
    PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED,
    PUBLIC_ERROR_CODE_SHOW_INTERNAL;

    public int getNumber() {
        return ordinal();
    }
}
