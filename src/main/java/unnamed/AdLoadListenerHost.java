/*
 * Receives load failures as AdFailureInfo; toFailureInfo copies a Google Mobile Ads LoadAdError's
 * code and message.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;

public interface AdLoadListenerHost {
    void deliverFailure(AdFailureInfo failure);

    static AdFailureInfo toFailureInfo(LoadAdError error) {
        return new AdFailureInfo(error.getCode(), error.getMessage());
    }
}
