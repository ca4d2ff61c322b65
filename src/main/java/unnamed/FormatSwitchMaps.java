package unnamed;

/** Case numbers of AdFormat for createTransformer: 1 banner, 2 interstitial, 3 rewarded; 0 none. */
public final class FormatSwitchMaps {
    public static final int[] $SwitchMap$unnamed$AdFormat = new int[AdFormat.values().length];

    static {
        $SwitchMap$unnamed$AdFormat[AdFormat.AD_FORMAT_BANNER.ordinal()] = 1;
        $SwitchMap$unnamed$AdFormat[AdFormat.AD_FORMAT_MREC.ordinal()] = 1;
        $SwitchMap$unnamed$AdFormat[AdFormat.AD_FORMAT_INTERSTITIAL.ordinal()] = 2;
        $SwitchMap$unnamed$AdFormat[AdFormat.AD_FORMAT_REWARDED.ordinal()] = 3;
        $SwitchMap$unnamed$AdFormat[AdFormat.REWARD_BASED_VIDEO_AD.ordinal()] = 3;
        $SwitchMap$unnamed$AdFormat[AdFormat.REWARDED_INTERSTITIAL.ordinal()] = 3;
    }
}
