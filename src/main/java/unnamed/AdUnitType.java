/*
 * Ad unit kinds Banner through NativeAd, then None last with ordinal 4.
 */
package unnamed;

/**
 * Ordinals follow declaration order, so reordering changes the ordinal() value of existing
 * constants.
 */
public enum AdUnitType {
	Banner,
	Interstitial,
	RewardedVideo,
	NativeAd,
	None,
	;
}
