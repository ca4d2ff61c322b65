/*
 * Value holder with final fields for the options used to show an ad: a show-options map, a
 * placement id, and an offerwall flag with its placement name. equals, hashCode and toString each
 * cover all four fields, and nulls are allowed in every reference field.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidShowOptions
{
    public final boolean isOfferwallAd;
    public final String offerwallPlacementName;
    public final String placementId;
    /**
     * The map reference is stored as passed, so later changes the caller makes to that map show up
     * in equals, hashCode and toString.
     */
    public final Map unityAdsShowOptions;

    public AndroidShowOptions(LinkedHashMap unityAdsShowOptions, String placementId, boolean isOfferwallAd, String offerwallPlacementName)
    {
        this.unityAdsShowOptions = unityAdsShowOptions;
        this.placementId = placementId;
        this.isOfferwallAd = isOfferwallAd;
        this.offerwallPlacementName = offerwallPlacementName;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Identity returns true at once. Otherwise the result is true only for another
        // AndroidShowOptions whose four fields all match, and Intrinsics.areEqual treats two nulls
        // as equal.
        if (this != obj)
        {
            if (obj instanceof AndroidShowOptions)
            {
                AndroidShowOptions other = (AndroidShowOptions)obj;
                if (Intrinsics.areEqual(this.unityAdsShowOptions, other.unityAdsShowOptions)
                        && Intrinsics.areEqual(this.placementId, other.placementId)
                        && this.isOfferwallAd == other.isOfferwallAd
                        && Intrinsics.areEqual(this.offerwallPlacementName, other.offerwallPlacementName))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        Map options = this.unityAdsShowOptions;
        // Fields are folded in declaration order with multiplier 31, and a null field counts as 0.
        // The flag is mixed in through MessageLogger.hashWith before the last name's hash is
        // added, so objects that are equal under equals get the same hash.
        int hash = (options == null ? 0 : options.hashCode()) * 31;
        String placement = this.placementId;
        int withFlag = MessageLogger.hashWith((hash + (placement == null ? 0 : placement.hashCode())) * 31, 31, this.isOfferwallAd);
        String name = this.offerwallPlacementName;
        return withFlag + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder("AndroidShowOptions(unityAdsShowOptions=");
        Map options = this.unityAdsShowOptions;
        String placement = this.placementId;
        boolean offerwall = this.isOfferwallAd;
        String offerwallPlacement = this.offerwallPlacementName;
        // Produces AndroidShowOptions(unityAdsShowOptions=…, placementId=…, isOfferwallAd=…,
        // offerwallPlacementName=…); TextBuilder.finish appends the last value and the closing
        // parenthesis.
        return TextBuilder.finish(builder.append(options).append(", placementId=").append(placement).append(", isOfferwallAd=").append(offerwall).append(", offerwallPlacementName="), offerwallPlacement, ')');
    }
}
