/*
 * Wraps delivery of a bid token to a token-collection listener as a Runnable; type selects which
 * of two static helpers runs with the listener and token.
 */
package unnamed;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenCallbackRunnable implements Runnable {
    public final byte type;
    public final String bidToken;
    public final AppLovinBidTokenCollectionListener listener;

    public BidTokenCallbackRunnable(final AppLovinBidTokenCollectionListener listener, final String bidToken, byte type) {
        this.type = type;
        this.listener = listener;
        this.bidToken = bidToken;
    }

    @Override
    public void run() {
        // Type 0 selects the first helper; every other value selects the second.
        switch (this.type) {
            case 0:
                com.applovin.impl.x2.i(this.listener, this.bidToken);
                return;
            default:
                com.applovin.impl.x2.x(this.listener, this.bidToken);
                return;
        }
    }
}
