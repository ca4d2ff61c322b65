/*
 * Three request kinds; AdRequestProto uses AD_REQUEST_TYPE_FULLSCREEN as its default.
 */
package unnamed;

/** The kind of ad an ad request is for. */
public enum AdRequestType {
    AD_REQUEST_TYPE_FULLSCREEN,
    AD_REQUEST_TYPE_BANNER,
    AD_REQUEST_TYPE_REWARDED_OFFERS
}
