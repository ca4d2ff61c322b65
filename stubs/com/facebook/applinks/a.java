package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for Facebook's deferred app link fetch. The link that Facebook's server would return
 * for this install is the run's setting facebook.deferred_link; without it there is none, and the
 * handler gets null as it does from Facebook.
 */
public final class a implements Runnable {
    private final b.CompletionHandler handler;

    public a(Context context, String applicationId, b.CompletionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        String link = System.getProperty("facebook.deferred_link");
        handler.onDeferredAppLinkDataFetched(link == null || link.isEmpty() ? null : new b(Uri.parse(link)));
    }
}
