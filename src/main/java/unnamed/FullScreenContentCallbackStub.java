/*
 * Adapts a binder-side full-screen content callback interface to a local FullScreenCallback.
 * Incoming transactions are decoded in onTransact and routed to the matching listener method. That
 * method forwards the event to the wrapped callback, or drops it when no callback was supplied.
 */
package unnamed;

import android.os.Parcel;

public final class FullScreenContentCallbackStub extends BinderStub implements FullScreenContentListener {
    public final FullScreenCallback callback;

    public FullScreenContentCallbackStub(FullScreenCallback fullScreenCallback) {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
        this.callback = fullScreenCallback;
    }

    @Override
    public final void onAdFailedToShow(ErrorDetails errorDetails) {
        if (this.callback != null) {
            this.callback.onAdFailedToShowFullScreenContent(errorDetails.toAdError());
        }
    }

    @Override
    public final void onAdClicked() {
        if (this.callback != null) {
            this.callback.onAdClicked();
        }
    }

    @Override
    public final void onAdShowed() {
        if (this.callback != null) {
            this.callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final void onAdImpression() {
        if (this.callback != null) {
            this.callback.onAdImpression();
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                // Only code 1 reads a payload, so it writes its reply and returns itself instead
                // of falling through to the shared reply below.
                ErrorDetails errorDetails = ParcelUtils.readParcelable(data, ErrorDetails.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.onAdFailedToShow(errorDetails);
                reply.writeNoException();
                return true;
            }
            case 2: {
                this.onAdShowed();
                break;
            }
            case 3: {
                this.onAdDismissed();
                break;
            }
            case 4: {
                this.onAdImpression();
                break;
            }
            case 5: {
                this.onAdClicked();
                break;
            }
            default: {
                return false;
            }
        }
        // Codes 2 to 5 carry no arguments and share this empty success reply.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdDismissed() {
        if (this.callback != null) {
            this.callback.onAdDismissedFullScreenContent();
        }
    }
}
