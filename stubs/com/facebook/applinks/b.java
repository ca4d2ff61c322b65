package com.facebook.applinks;

import android.net.Uri;

/**
 * Stand-in for Facebook's deferred app link data: the link's target URI.
 */
public final class b {
    public final Uri a;

    public b(Uri targetUri) {
        this.a = targetUri;
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(b appLinkData);
    }
}
