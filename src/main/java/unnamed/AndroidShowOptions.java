package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AndroidShowOptions
{
    public final boolean isOfferwallAd;
    public final String offerwallPlacementName;
    public final String placementId;
    public final Map unityAdsShowOptions;

    public AndroidShowOptions(LinkedHashMap paramLinkedHashMap, String paramString1, boolean paramBoolean, String paramString2)
    {
        this.unityAdsShowOptions = paramLinkedHashMap;
        this.placementId = paramString1;
        this.isOfferwallAd = paramBoolean;
        this.offerwallPlacementName = paramString2;
    }

    @Override
    public final boolean equals(Object paramObject)
    {
        if (this != paramObject)
        {
            if (paramObject instanceof AndroidShowOptions)
            {
                AndroidShowOptions other = (AndroidShowOptions)paramObject;
                if (EqualityHelper.areEqual(this.unityAdsShowOptions, other.unityAdsShowOptions)
                        && EqualityHelper.areEqual(this.placementId, other.placementId)
                        && this.isOfferwallAd == other.isOfferwallAd
                        && EqualityHelper.areEqual(this.offerwallPlacementName, other.offerwallPlacementName))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        Map localMap = this.unityAdsShowOptions;
        int i = (localMap == null ? 0 : localMap.hashCode()) * 31;
        String str = this.placementId;
        int k = MessageLogger.hashWith((i + (str == null ? 0 : str.hashCode())) * 31, 31, this.isOfferwallAd);
        String name = this.offerwallPlacementName;
        return k + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
        StringBuilder localStringBuilder = new StringBuilder("AndroidShowOptions(unityAdsShowOptions=");
        Map localMap = this.unityAdsShowOptions;
        String str1 = this.placementId;
        boolean bool = this.isOfferwallAd;
        String str2 = this.offerwallPlacementName;
        return TextBuilder.finish(localStringBuilder.append(localMap).append(", placementId=").append(str1).append(", isOfferwallAd=").append(bool).append(", offerwallPlacementName="), str2, ')');
    }
}
