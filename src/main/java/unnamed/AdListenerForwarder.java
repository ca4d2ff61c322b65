/*
 * Forwards ad load failures to the delegate after converting the LoadAdError into its failure
 * info; the constructor rejects a null delegate, and other AdListener callbacks keep their
 * inherited behavior.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

public final class AdListenerForwarder extends AdListener {
    public final AdLoadListenerHost delegate;

    public AdListenerForwarder(AdLoadListenerHost delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.delegate.deliverFailure(AdLoadListenerHost.toFailureInfo(error));
    }
}
