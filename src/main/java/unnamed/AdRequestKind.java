/*
 * A single-constant enum, stored in AdRequestMessage.requestKind.
 */
package unnamed;

/** What kind of ad a load asks for. */
public enum AdRequestKind {
    REWARDED_OFFERS
}
