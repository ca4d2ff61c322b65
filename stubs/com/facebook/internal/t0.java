package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.CancellationException;

/**
 * Stand-in for the Facebook SDK's web dialog. c is the redirect URL that carries the dialog's
 * result, d the listener told of it once (j_2 records that it was told). f_2 is the spinner shown
 * while a page loads unless k is set; e, g and h are the web view, the close button and the
 * background, shown when a page has loaded (l).
 */
public class t0 extends Dialog {
    public final String c;
    public final p0 d;
    public View e;
    public Dialog f_2;
    public ImageView g;
    public View h;
    public boolean j_2;
    public boolean k;
    public boolean l;

    public t0(Context context, String redirectUrl, p0 listener) {
        super(context);
        this.c = redirectUrl;
        this.d = listener;
    }

    /** The parameters of a redirect URL, from its query and its fragment. */
    public Bundle c(String url) {
        Uri uri = Uri.parse(url);
        Bundle values = new Bundle();
        putParameters(values, uri.getEncodedQuery());
        putParameters(values, uri.getEncodedFragment());
        return values;
    }

    private static void putParameters(Bundle values, String encoded) {
        if (encoded == null) {
            return;
        }
        for (String pair : encoded.split("&")) {
            String[] parts = pair.split("=", 2);
            // A pair with no '=' is dropped here, while the Facebook SDK's URL parser keeps its
            // key with an empty value.
            if (parts.length == 2) {
                try {
                    values.putString(URLDecoder.decode(parts[0], "UTF-8"), URLDecoder.decode(parts[1], "UTF-8"));
                } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
                }
            }
        }
    }

    /** Tells the listener of the failure, once, and closes the dialog. */
    public void e(RuntimeException error) {
        if (d != null && !j_2) {
            j_2 = true;
            d.a(null, error);
            dismiss();
        }
    }

    @Override
    public void cancel() {
        // This stub reports a CancellationException; the SDK's web dialog reports a
        // FacebookOperationCanceledException on cancel.
        e(new CancellationException("canceled"));
        super.cancel();
    }
}
