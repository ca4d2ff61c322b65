/*
 * Enumerates five kinds of operative event failure. Each wire number is the constant's ordinal
 * plus one, so reordering or inserting constants changes the numbers of all later ones.
 */
package unnamed;

/** The kind of failure an operative error event reports; its wire number is ordinal + 1. */
public enum OperativeEventErrorType {
    OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT,
    OPERATIVE_EVENT_ERROR_TYPE_DOWNLOAD_FAILED,
    OPERATIVE_EVENT_ERROR_TYPE_AD_VIEWER,
    OPERATIVE_EVENT_ERROR_TYPE_GATEWAY,
    OPERATIVE_EVENT_ERROR_TYPE_INVALID_AD_MARKUP
}
