package unnamed;

/**
 * Ordinals follow declaration order, so reordering changes the ordinal() value of existing
 * constants.
 */
public enum AdFormat4 {
	Banner,
	Interstitial,
	RewardedVideo,
	NativeAd,
	None,
	;
}
