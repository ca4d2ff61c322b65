/*
 * Sends one blocking GET with 10-second connect and read timeouts and reports only the status
 * code, leaving the body unread; a connection that was opened is always disconnected in the
 * finally block.
 */
package com.zenratra.sdk.deeplink.utils;

import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDeepLink {

    /**
     * Sends a GET and returns the response's status code, or -1 when no response came. The run's
     * setting deeplink.receiver, when given, replaces the scheme and host of the URL.
     */
    public static int doGet(String url) {
        String receiver = System.getProperty("deeplink.receiver");
        if (receiver != null && !receiver.isEmpty()) {
            // Everything from the first slash after "//" is kept, so a path /a/b?c is appended to
            // the receiver; with no such slash, substring gets -1 and throws here, before the try.
            url = receiver + url.substring(url.indexOf('/', url.indexOf("//") + 2));
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            return connection.getResponseCode();
        } catch (Exception e) {
            DeepLinkLogUtils.e("doGet failed: " + e);
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
