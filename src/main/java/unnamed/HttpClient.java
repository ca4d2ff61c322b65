package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpClient {
    private static final ExecutorService POSTS = Executors.newCachedThreadPool();
    private final Transport transport;

    /** A client sending its requests through transport. */
    public HttpClient(Transport transport) {
        this.transport = transport;
    }

    /** The response to request; send suspends until it arrives. */
    public Object send(Object request, kotlin.coroutines.Continuation continuation) {
        return transport.send(request, continuation);
    }

    /**
     * Posts body as JSON to url on a background thread and hands the answer, or the I/O failure,
     * to callback on that thread. The run's setting iap.server, when given, replaces the scheme
     * and host of the URL.
     */
    public static void post(String url, String body, ResponseCallback callback) {
        String server = System.getProperty("iap.server");
        final String target = server == null || server.isEmpty()
                ? url : server + url.substring(url.indexOf('/', url.indexOf("//") + 2));
        POSTS.execute(() -> {
            ServerResponse response;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                try {
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                    int code = connection.getResponseCode();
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
            callback.onResponse(response);
        });
    }
}
