/*
 * Runs one of two static lookups on whichever thread runs it, chosen by kind.
 */
package unnamed;

import com.zenratra.sdk.deeplink.FBDeepLink;

/**
 * Kind 7 looks up the Google advertising id and kind 8 the Adjust id, each for FBDeepLink.
 */
public final class SwitchingRunnable implements Runnable {
    public final byte kind;

    public SwitchingRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                FBDeepLink.fetchGaId();
                return;
            // Every kind other than 7 lands here, not just kind 8.
            default:
                FBDeepLink.fetchAdjustId();
                return;
        }
    }
}
