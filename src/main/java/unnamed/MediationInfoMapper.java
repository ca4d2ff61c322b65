/*
 * Identity mapping: map returns the very MediationInfo object it is given, null included.
 */
package unnamed;

import com.unity3d.ads.MediationInfo;

/** Maps the app's mediation info to the form requests carry. */
public final class MediationInfoMapper {
    /** MediationInfo carries nothing to convert, so requests carry it as it is. */
    public MediationInfo map(MediationInfo info) {
        return info;
    }
}
