/*
 * UNKNOWN has ordinal 0 and OPERATIVE_EVENT ordinal 14; inserting a constant shifts every later
 * ordinal.
 */
package unnamed;

/** What a gateway request is for; the request-type mapping depends on this order. */
public enum OperationType {
    UNKNOWN,
    INITIALIZATION,
    LOAD,
    AD_PLAYER_CONFIG,
    LOAD_BIDDING,
    AD_DATA_REFRESH,
    AD_VIEWER,
    PRIVACY_UPDATE,
    INITIALIZATION_COMPLETED,
    TRANSACTION_EVENT,
    OTHER,
    LIFECYCLE_EVENT,
    GET_TOKEN_EVENT,
    DIAGNOSTIC_EVENT,
    OPERATIVE_EVENT
}
