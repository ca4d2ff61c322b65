/*
 * Builds a POST target URL and runs the request either on the calling thread or on a shared pool
 * of daemon threads. Building it can move the URL to another scheme and host and append
 * URL-encoded query parameters. An IOException goes to onFailure; otherwise onResponse gets the
 * status code and the whole body.
 */
package com.zenratra.utils.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ResponseCallback;
import unnamed.ServerResponse;

/** The publisher SDK's HTTP requests. */
public final class HttpUtils {
    /**
     * Threads are made on demand and reused while idle; because they are daemon threads, a pending
     * request does not keep the process alive.
     */
    private static final ExecutorService REQUESTS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "HttpUtils");
        thread.setDaemon(true);
        return thread;
    });

    private HttpUtils() {
    }

    /**
     * POSTs body to url with params as its query and the given headers (contentType, when given,
     * is the Content-Type), on a background thread unless sync, and hands the answer or the I/O
     * failure to callback. The run's setting iap.server, when given, replaces the scheme and host
     * of the URL.
     */
    public static void post(String url, Map<String, String> params, String contentType, boolean sync,
                            Map<String, String> headers, byte[] body, ResponseCallback callback) {
        String server = System.getProperty("iap.server");
        // The path is taken from the first slash after "//", so a path /v1/check stays appended to
        // the server; this rewrite and the query below always run on the caller's thread, even
        // when sync is false.
        StringBuilder target = new StringBuilder(server == null || server.isEmpty()
                ? url : server + url.substring(url.indexOf('/', url.indexOf("//") + 2)));
        if (params != null) {
            // An existing query is extended with &; e.g. a target ending ?a=1 plus param b="x y"
            // gives ?a=1&b=x+y, since URLEncoder encodes a space as +.
            char separator = target.indexOf("?") < 0 ? '?' : '&';
            for (Map.Entry<String, String> param : params.entrySet()) {
                target.append(separator).append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8))
                        .append('=').append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
                separator = '&';
            }
        }
        Runnable request = () -> {
            ServerResponse response;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(target.toString()).openConnection();
                try {
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // Output must be enabled before getOutputStream; the stream is opened even for
                    // a null body, so the POST goes out with an empty body when none is given.
                    connection.setDoOutput(true);
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }
                    if (contentType != null) {
                        connection.setRequestProperty("Content-Type", contentType);
                    }
                    try (OutputStream out = connection.getOutputStream()) {
                        if (body != null) {
                            out.write(body);
                        }
                    }
                    int code = connection.getResponseCode();
                    // For error codes getInputStream throws, so the error stream is read instead;
                    // it can be null when the server sent no body, which leaves an empty array.
                    InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    if (in != null) {
                        try (InputStream stream = in) {
                            stream.transferTo(bytes);
                        }
                    }
                    response = new ServerResponse(code, bytes.toByteArray());
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                callback.onFailure(e);
                return;
            }
            // onResponse runs outside the try and after disconnect, so an exception thrown by the
            // callback never reaches onFailure.
            callback.onResponse(response);
        };
        if (sync) {
            request.run();
        } else {
            REQUESTS.execute(request);
        }
    }
}
