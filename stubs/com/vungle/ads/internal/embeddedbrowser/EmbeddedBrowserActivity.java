package com.vungle.ads.internal.embeddedbrowser;

import android.view.View;

import unnamed.InsetsSnapshot;

/**
 * Stand-in for Vungle's embedded browser: its window insets listener leaves the insets to the view.
 */
public class EmbeddedBrowserActivity {

    public static InsetsSnapshot a(View view, InsetsSnapshot insets) {
        return insets;
    }
}
