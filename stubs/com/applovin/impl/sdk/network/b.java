package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for AppLovin's postback service: {@code e} calls the request's address with GET and
 * tells the listener whether it answered with a 2xx status.
 */
public final class b {
    public static void e(b service, d request, AppLovinPostbackListener listener) {
        int code;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                code = connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            code = -1;
        }
        if (listener == null) {
            return;
        }
        if (code >= 200 && code < 300) {
            listener.onPostbackSuccess(request.url);
        } else {
            listener.onPostbackFailure(request.url, code);
        }
    }
}
