package com.zenratra.sdk.dataacqu.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the publisher's data SDK's HTTP helper.
 */
public class HttpUtil {

    public interface CallBack {
        void onSuccess(String response);

        void onFailure(int code, String message);
    }

    /**
     * Sends one request and hands the answer to callBack: the body of a 2xx response, or the status
     * (-1 when no response came) and message. A body is sent as JSON when json is set, else as a
     * form.
     */
    public static void a(String url, String method, Map<String, String> headers, String body, boolean json, CallBack callBack) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", json ? "application/json; charset=utf-8"
                        : "application/x-www-form-urlencoded; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        answer.write(buffer, 0, n);
                    }
                }
            }
            String text = answer.toString("UTF-8");
            if (code >= 200 && code < 300) {
                callBack.onSuccess(text);
            } else {
                callBack.onFailure(code, text);
            }
        } catch (Exception e) {
            callBack.onFailure(-1, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
